// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

import static com.veltelor.backend.Json.obj;

/** §7: unread count, announcements (type 20) and notices (type 10), read marks. */
final class MessageRoutes implements Routes {
    @Override
    public void register(Router r) {
        r.get("mobile/app/my/getUnReadMessageCount", c -> c.store.unread(c.driver));

        r.get("mobile/app/my/message", c -> Paging.page(c.store.messagesOf(c.driver, c.qi("type", 0)), c.pageNum(), c.pageSize(),
                m -> obj("id", m.id, "title", m.title, "content", m.content, "timestamp", m.time,
                        "isRead", m.readBy.contains(c.driver.id), "url", m.url, "sendType", m.sendType, "name", m.name,
                        "tag", m.tag, "params", m.params == null ? "{}" : m.params)));

        r.post("mobile/app/my/message/read", c -> {
            for (Model.Message m : c.store.messagesOf(c.driver, 0)) {
                if (m.id.equals(c.b("messageId"))) {
                    m.readBy.add(c.driver.id);
                    return null;
                }
            }
            throw ApiException.bad("消息不存在");
        });

        // G4: read statistics of a message opened on its page (MessageWebActivity, also from a push
        // link) {"messageId"}: marks it read like G3.
        r.post("app/bonus/notification/message/user/read", c -> {
            for (Model.Message m : c.store.messagesOf(c.driver, 0)) {
                if (m.id.equals(c.b("messageId"))) {
                    m.readBy.add(c.driver.id);
                    return null;
                }
            }
            throw ApiException.bad("消息不存在");
        });
    }
}
