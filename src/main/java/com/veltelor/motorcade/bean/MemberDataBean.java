/*
 * A keyName paired with its member list; the member contract's name and register-time listings
 * return lists of these.
 */
package com.veltelor.motorcade.bean;

import java.util.List;

public class MemberDataBean {
    public String keyName;
    public List<MemberListBean> driverInfoDtoList;
}
