package com.veltelor.framework.bean;

import java.io.Serializable;

/**
 * Temporary (STS) credentials for uploading to object storage, as the server sends them: the key
 * pair and token, the bucket to write to and the domain of the uploaded files.
 */
public class CredentialsBean implements Serializable {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String bucket;
    public String domain;
}
