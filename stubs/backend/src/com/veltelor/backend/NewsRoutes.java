// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.veltelor.backend.Json.obj;

/** §6: discovery columns and sections, articles, likes, comments, publishing, author pages, follows. */
final class NewsRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.get("mobile/app/appDiscovery/getColumnList", c -> Json.GSON.toJsonTree(c.store.columns));

        // P3: the sections of one column.
        r.get("mobile/app/appDiscovery/getControlSortListByPhone/{id}", c -> {
            int column = Ctx.toInt(c.path("id"), -1);
            JsonArray out = new JsonArray();
            for (Model.Section s : c.store.sections) {
                if (s.columnId != column) {
                    continue;
                }
                JsonArray items = new JsonArray();
                if (s.topicId != null) {
                    List<Model.Article> list = topicArticles(c.store, s.topicId);
                    for (Model.Article a : list.subList(0, Math.min(s.limit, list.size()))) {
                        items.add(row(c.store, a));
                    }
                }
                for (String t : s.topics) {
                    Model.Topic topic = c.store.topics.get(t);
                    if (topic != null) {
                        items.add(obj("id", "topic-" + topic.id, "informationId", topic.id, "title", topic.title,
                                "coverPhoto", topic.coverPhoto, "jumpType", 1, "inJumpType", 2, "displayType", 5,
                                "displayZan", 0));
                    }
                }
                out.add(obj("title", s.title, "controlType", s.controlType, "controlDtoList", items));
            }
            return out;
        });

        // P4: one topic's list.
        r.get("mobile/app/appDiscovery/getListControlByPhone", c -> {
            Model.Topic topic = c.store.topics.get(c.q("controlId"));
            if (topic == null) {
                throw ApiException.bad("栏目不存在");
            }
            List<Model.Article> list = topicArticles(c.store, topic.id);
            JsonObject page = Paging.page(list, c.pageNum(), c.pageSize(), a -> row(c.store, a));
            return obj("title", topic.title, "page", page);
        });

        r.get("mobile/app/appDiscovery/getMyfavorite", c -> {
            List<Model.Article> liked = new ArrayList<>();
            for (Model.Article a : newest(c.store)) {
                if (a.status == 1 && a.likes.contains(c.driver.id)) {
                    liked.add(a);
                }
            }
            return Paging.page(liked, c.pageNum(), c.pageSize(), a -> row(c.store, a));
        });

        r.get("mobile/app/appDiscovery/getRecommendControlListByPhone/{informationId}", c -> {
            Model.Article self = c.store.articles.get(c.path("informationId"));
            List<Model.Article> same = new ArrayList<>();
            List<Model.Article> other = new ArrayList<>();
            for (Model.Article a : newest(c.store)) {
                if (a.status == 1 && a != self) {
                    (self != null && a.topicId != null && a.topicId.equals(self.topicId) ? same : other).add(a);
                }
            }
            same.addAll(other);
            JsonArray out = new JsonArray();
            for (Model.Article a : same.subList(0, Math.min(5, same.size()))) {
                out.add(row(c.store, a));
            }
            return out;
        });

        // P7: join a captain's team: the captain becomes this driver's inviter.
        r.post("mobile/app/appDiscovery/addTeam/{captainId}", c -> {
            Model.Driver captain = c.store.driver(c.path("captainId"));
            Model.Driver d = c.driver;
            if (captain == null || captain.standingId == 1) {
                throw ApiException.bad("车队长不存在");
            }
            if (captain == d || c.store.team(d.id).contains(captain)) {
                throw ApiException.bad("不能加入自己的车队");
            }
            if (d.inviterId != null) {
                throw ApiException.bad(d.inviterId.equals(captain.id) ? "您已在该车队中" : "您已加入其他车队");
            }
            d.inviterId = captain.id;
            c.store.notify(captain.id, "MINE_FLEET", "新成员加入", (d.name != null ? d.name : "新司机") + "加入了您的车队",
                    obj("name", d.name, "phone", d.phone, "driverId", d.id));
            return Router.reply(null, "加入成功");
        });

        // P8: article detail (open route; isZan is computed when a token comes along).
        r.get("mobile/app/discovery/i/information/{id}", c -> {
            Model.Article a = visible(c, c.path("id"));
            Model.Driver author = c.store.driver(a.authorId);
            return obj("id", a.id, "articleId", a.id, "author", a.author, "authorPhone", author == null ? null : author.phone,
                    "authorId", a.authorId, "title", a.title, "gmtCreate", Json.date(a.time),
                    "shareImage", a.coverPhoto, "shareDescribe", a.subTitle, "status", a.status, "zan", a.likes.size(),
                    "comment", commentsOf(c.store, a.id).size(), "authorType", a.authorType, "creatorName", a.author,
                    "displayZan", 1, "displayAuthor", 1, "isZan", c.driver != null && a.likes.contains(c.driver.id) ? 1 : 0,
                    "content", a.content.deepCopy());
        });

        r.get("mobile/app/comment/getCommentForApp/{articleId}/{driverId}", c -> {
            visible(c, c.path("articleId"));
            JsonArray out = new JsonArray();
            for (Model.Comment cm : commentsOf(c.store, c.path("articleId"))) {
                Model.Driver who = c.store.driver(cm.driverId);
                out.add(obj("id", cm.id, "content", cm.content, "likes", cm.likes.size(),
                        "commentLikeStatus", cm.likes.contains(c.driver.id) ? 1 : 0,
                        "title", who == null ? "司机" : nick(who), "text", Json.time(cm.time)));
            }
            return out;
        });

        r.post("mobile/app/comment/addComment", c -> {
            Model.Article a = visible(c, c.b("articleId"));
            String text = c.b("content");
            if (text.isEmpty() || text.length() > 500) {
                throw ApiException.bad(text.isEmpty() ? "请输入评论内容" : "评论不能超过500字");
            }
            Model.Comment cm = new Model.Comment();
            cm.id = c.store.nextId("c");
            cm.articleId = a.id;
            cm.driverId = c.driver.id;
            cm.content = text;
            cm.time = System.currentTimeMillis();
            c.store.comments.put(cm.id, cm);
            if (a.authorId != null && !a.authorId.equals(c.driver.id)) {
                c.store.notify(a.authorId, "articleComment", "新评论", nick(c.driver) + "评论了《" + a.title + "》：" + text,
                        obj("name", c.driver.name, "driverId", c.driver.id, "articleId", a.id));
            }
            return Router.reply(cm.id, "评论成功");
        });

        r.post("mobile/app/comment/giveALike", c -> {
            comment(c).likes.add(c.driver.id);
            return Router.reply(null, "点赞成功");
        });
        r.post("mobile/app/comment/cancelLike", c -> {
            comment(c).likes.remove(c.driver.id);
            return Router.reply(null, "已取消点赞");
        });

        r.post("mobile/app/comment/giveArticleLike", c -> {
            Model.Article a = visible(c, c.b("articleId"));
            if (a.likes.add(c.driver.id) && a.authorId != null && !a.authorId.equals(c.driver.id)) {
                c.store.notify(a.authorId, "zan", "新点赞", nick(c.driver) + "赞了《" + a.title + "》",
                        obj("name", c.driver.name, "driverId", c.driver.id, "articleId", a.id));
            }
            return Router.reply(null, "点赞成功");
        });
        r.post("mobile/app/comment/cancelArticleLike", c -> {
            visible(c, c.b("articleId")).likes.remove(c.driver.id);
            return Router.reply(null, "已取消点赞");
        });

        // P15 / P16: a non-empty text must still be accepted; "" = already accepted.
        r.get("mobile/app/discovery/userAgreement", c ->
                obj("userAgreement", c.driver.agreementAccepted ? "" : c.store.settings.agreement));
        r.post("mobile/app/discovery/userAgreement", c -> {
            c.driver.agreementAccepted = true;
            return null;
        });

        // P17: publish -> under review (status 0) until auto-review (settings.autoReviewSeconds) passes it.
        r.post("mobile/app/discovery/driverArticle", c -> {
            Model.Driver d = c.driver;
            if (!d.agreementAccepted) {
                throw ApiException.bad("请先同意发布协议");
            }
            String title = c.b("title");
            String text = c.b("content");
            if (title.isEmpty() || text.isEmpty()) {
                throw ApiException.bad(title.isEmpty() ? "请输入标题" : "请输入内容");
            }
            List<String> images = new ArrayList<>();
            for (String url : c.b("image").split(",")) {
                if (!url.trim().isEmpty()) {
                    images.add(c.unbase(url.trim()));
                }
            }
            if (images.isEmpty()) {
                throw ApiException.bad("请至少上传一张图片");
            }
            if (c.bi("isNew", 0) == 1 && !c.b("author").isEmpty()) {
                d.nickName = c.b("author");
            }
            Model.Article a = new Model.Article();
            a.id = c.store.nextId("a");
            a.topicId = c.store.settings.driverTopicId;
            a.title = title;
            a.text = text;
            a.subTitle = text.length() > 40 ? text.substring(0, 40) : text;
            a.images = images;
            a.coverPhoto = images.get(0);
            a.authorId = d.id;
            a.author = c.b("author").isEmpty() ? nick(d) : c.b("author");
            a.authorType = 1;
            a.status = 0;
            a.time = System.currentTimeMillis();
            a.submitted = a.time;
            a.content = c.store.defaultContent(a);
            c.store.articles.put(a.id, a);
            return Router.reply(null, "已提交审核，审核通过后会显示");
        });

        // P18: an author's articles; the author sees his own ones under review too.
        r.post("mobile/app/discovery/myInformation", c -> {
            String authorId = c.b("authorId").isEmpty() ? c.driver.id : c.b("authorId");
            List<Model.Article> list = new ArrayList<>();
            for (Model.Article a : newest(c.store)) {
                if (authorId.equals(a.authorId) && (a.status == 1 || authorId.equals(c.driver.id))) {
                    list.add(a);
                }
            }
            return Paging.page(list, Math.max(1, c.bi("pageNum", 1)), Math.min(100, c.bi("pageSize", 10)), a -> row(c.store, a));
        });

        r.get("mobile/app/driverPage/getDriverPageCount/{phone}/{myDriverId}/{driverId}", c -> {
            Model.Driver owner = c.store.driver(c.path("driverId"));
            if (owner == null) {
                throw ApiException.bad("用户不存在");
            }
            int commentLikes = 0;
            for (Model.Comment cm : c.store.comments.values()) {
                commentLikes += owner.id.equals(cm.driverId) ? cm.likes.size() : 0;
            }
            int articleLikes = 0;
            int articles = 0;
            int liked = 0;
            for (Model.Article a : c.store.articles.values()) {
                if (owner.id.equals(a.authorId) && (a.status == 1 || owner == c.driver)) {
                    articles++;
                    articleLikes += a.likes.size();
                }
                liked += a.status == 1 && a.likes.contains(owner.id) ? 1 : 0;
            }
            return obj("followStatus", follows(c.store, c.driver.id, owner.id) ? 1 : 0,
                    "driverCommentLikesCount", commentLikes, "driverArticleLikesCount", articleLikes,
                    "driverArticleCount", articles, "driverFollowCount", following(c.store, owner.id).size(),
                    "driverFollowerCount", followers(c.store, owner.id).size(), "driverLikesArticleCount", liked);
        });

        // P21 fans / P22 following, paged by path; followStatus = does the viewer follow that person.
        r.get("mobile/app/driverPage/getDriverFollowerForApp/{driverId}/{pageNum}/{pageSize}", c -> Paging.page(
                followers(c.store, c.path("driverId")), Ctx.toInt(c.path("pageNum"), 1), Ctx.toInt(c.path("pageSize"), 10),
                id -> obj("followerId", id, "followerName", nick(c.store.driver(id)),
                        "followStatus", follows(c.store, c.driver.id, id) ? 1 : 0)));
        r.get("mobile/app/driverPage/getDriverFollowForApp/{driverId}/{pageNum}/{pageSize}", c -> Paging.page(
                following(c.store, c.path("driverId")), Ctx.toInt(c.path("pageNum"), 1), Ctx.toInt(c.path("pageSize"), 10),
                id -> obj("followId", id, "followName", nick(c.store.driver(id)),
                        "followStatus", follows(c.store, c.driver.id, id) ? 1 : 0)));

        r.post("mobile/app/driverPage/addFollow", c -> {
            Model.Driver other = c.store.driver(c.b("followId"));
            if (other == null) {
                throw ApiException.bad("用户不存在");
            }
            if (other == c.driver) {
                throw ApiException.bad("不能关注自己");
            }
            if (c.store.follows.add(c.driver.id + ">" + other.id)) {
                c.store.notify(other.id, "follow", "新粉丝", nick(c.driver) + "关注了您",
                        obj("name", nick(c.driver), "phone", c.driver.phone, "driverId", c.driver.id));
            }
            return Router.reply(null, "关注成功");
        });
        r.post("mobile/app/driverPage/cancelFollow", c -> {
            c.store.follows.remove(c.driver.id + ">" + c.b("followId"));
            return Router.reply(null, "已取消关注");
        });
    }

    static String nick(Model.Driver d) {
        if (d == null) {
            return "司机";
        }
        if (d.nickName != null && !d.nickName.isEmpty()) {
            return d.nickName;
        }
        return d.name != null && !d.name.isEmpty() ? d.name.charAt(0) + "师傅" : "匿名用户";
    }

    static List<Model.Article> newest(Store s) {
        return Store.newestFirst(new ArrayList<>(s.articles.values()), a -> a.time);
    }

    /** Published articles of a topic: pinned first, then newest. */
    static List<Model.Article> topicArticles(Store s, String topicId) {
        List<Model.Article> out = new ArrayList<>();
        for (Model.Article a : newest(s)) {
            if (a.status == 1 && topicId.equals(a.topicId)) {
                out.add(a);
            }
        }
        out.sort((a, b) -> b.toppingFlag - a.toppingFlag);
        return out;
    }

    /** An article the caller may see: published, or his own. */
    static Model.Article visible(Ctx c, String id) {
        Model.Article a = c.store.articles.get(id);
        if (a == null || (a.status != 1 && (c.driver == null || !c.driver.id.equals(a.authorId)))) {
            throw ApiException.bad("文章不存在或正在审核中");
        }
        return a;
    }

    static Model.Comment comment(Ctx c) {
        Model.Comment cm = c.store.comments.get(c.b("commentId"));
        if (cm == null) {
            throw ApiException.bad("评论不存在");
        }
        return cm;
    }

    static List<Model.Comment> commentsOf(Store s, String articleId) {
        List<Model.Comment> out = new ArrayList<>();
        for (Model.Comment cm : s.comments.values()) {
            if (cm.articleId.equals(articleId)) {
                out.add(cm);
            }
        }
        return Store.newestFirst(out, cm -> cm.time);
    }

    /** ControlSortChildBean for an article row. */
    static JsonElement row(Store s, Model.Article a) {
        return obj("id", a.id, "informationId", a.id, "title", a.title, "coverPhoto", a.coverPhoto, "jumpType", 1,
                "inJumpType", 1, "comment", commentsOf(s, a.id).size(), "zan", a.likes.size(), "author", a.author,
                "authorId", a.authorId, "isJoin", a.isJoin, "informationType", a.informationType, "subTitle", a.subTitle,
                "subTitleStyle", a.subTitleStyle, "captain", a.captain, "titleStyle", a.titleStyle,
                "toppingFlag", a.toppingFlag, "displayType", a.displayType, "displayZan", 1, "status", a.status);
    }

    static boolean follows(Store s, String a, String b) {
        return s.follows.contains(a + ">" + b);
    }

    static List<String> followers(Store s, String id) {
        List<String> out = new ArrayList<>();
        for (String f : s.follows) {
            String[] p = f.split(">");
            if (p[1].equals(id) && s.drivers.containsKey(p[0])) {
                out.add(0, p[0]);
            }
        }
        return out;
    }

    static List<String> following(Store s, String id) {
        List<String> out = new ArrayList<>();
        for (String f : s.follows) {
            String[] p = f.split(">");
            if (p[0].equals(id) && s.drivers.containsKey(p[1])) {
                out.add(0, p[1]);
            }
        }
        return out;
    }
}
