package com.veltelor.basemodule.bean;

/**
 * Not Serializable, unlike the other beans, so it cannot go into extras through putSerializable.
 * versionNumber and forceStatus read 0 if unset.
 */
public class VersionBean {

    /**
     * versionNumber : 1
     * versionName : 1.0.0
     *      * 1.【车队长】优化首页UI，修复已知bug
     *      * 2.底部菜单名称变更，流水变为收益，我的变更我
     *      * 3.底部菜单我，增加会员招揽入口
     *      * 4.底部菜单我，增加我的分类下面的入口，如钱包，提现，积分等
     *      * 5.【车队长】增加积分钱包入口，增加车队、合同新增提示，优化司机合同新增UI
     * downloadUrl : www.baidu.com
     * forceStatus : 1
     * remark : 1
     */

    public int versionNumber;
    public String versionName;
    public String description;
    public String downloadUrl;
    public int forceStatus;
    public String remark;
}
