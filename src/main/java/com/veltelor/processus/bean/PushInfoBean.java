package com.veltelor.processus.bean;

import java.io.Serializable;

/**
 * 获取个人信息
 */
public class PushInfoBean implements Serializable {
    public int followStatus;//1关注了  0，没有关注
    /**
     * These are plain int counts, so a missing value reads as 0, not null.
     */
    public int driverCommentLikesCount;//本人点赞
    public int driverArticleLikesCount;//发布文章点赞
    public int driverArticleCount;//发布文章统计
    public int driverFollowCount;//关注数
    public int driverFollowerCount;//粉丝数
    public int driverLikesArticleCount;//喜欢
}
