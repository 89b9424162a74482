/*
 * Exposes the app's custom permission names as string constants inside a nested permission class,
 * so code can refer to them without literal strings. Each name starts with the application id.
 */
package com.veltelor.netcar;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.veltelor.netcar.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG = "com.veltelor.netcar.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER = "com.veltelor.netcar.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER = "com.veltelor.netcar.permission.PUSH_WRITE_PROVIDER";
    public static final String bridge = "com.veltelor.netcar.andpermission.bridge";
  }
}
