// Part of the stand-in backend (replacement for the app's server, which can't be had).
package com.veltelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The store's records, read from seed.json by Gson. Money is kept in fen (long); times in epoch ms,
 * given in the seed as "daysAgo" (fractions allowed) so the data always looks recent.
 */
public final class Model {
    private Model() {
    }

    public static final class City {
        public String id;
        public String name;
        public String letter;
    }

    public static final class Platform {
        public String id;
        public String name;
        /** Cities where this platform recruits (H9). */
        public List<String> areaIds = new ArrayList<>();
    }

    public static final class RecruitPage {
        public String id;
        public String platformId;
        public String areaId;
        public int redirectType;
        public String androidRedirectContent;
        public JsonArray items = new JsonArray();
    }

    /** A ride-hailing platform driver account, linked to a driver (or, without driverId, to his phone); A4 activates it. */
    public static final class PlatformAccount {
        public String id;
        public String platformId;
        public String driverId;
        public String phone;
        public boolean activated;
    }

    public static final class Driver {
        public String id;
        public String phone;
        public String name;
        public String nickName;
        public String idCard;
        public String avatar;
        /** 1 ordinary driver, 2 captain. */
        public int standingId = 1;
        /** 0 not activated, 1 activated. */
        public int active;
        /** 0 none, 10 pending, 20 approved, 30 rejected. */
        public int identityAuthStatus;
        public int qualificationAuthStatus;
        /** null/"1" none, "0" pending, "2" certified. */
        public String partyMemberCertification;
        public String cityId;
        public List<String> cityHistory = new ArrayList<>();
        /** Who invited this driver: the parent in the team tree. */
        public String inviterId;
        public double registerDaysAgo;
        public long registerTime;
        public long balance;
        public long tempBalance;
        public String payPwd;
        public String accountNumber;
        public String accountName;
        /** Payout account: 0 none, 1 bound, 2 invalid. */
        public int accountStatus;
        public String recentReward;
        public JsonObject identity;
        public JsonObject qualification;
        public List<Integer> metricIds = new ArrayList<>();
        public boolean agreementAccepted;
        public boolean popupsConfirmed;
        public long identitySubmitted;
        public long qualificationSubmitted;
        public long partySubmitted;
    }

    public static final class Metric {
        public int id;
        public String name;
        /** amount, teamAmount, count, teamSize, activeNum, authNum, activeRate, authRate. */
        public String field;
        /** 1 day, 2 week, 3 month. */
        public int period;
        public String periodCount;
        public String queryConfigId;
        public int typeEnum;
    }

    public static final class Task {
        public String id;
        public String driverId;
        public String taskName;
        public int type;
        public double daysAgo;
        public transient LocalDate date;
        public long reward;
        public int status;
        public int successCount;
        public int targetCount;
    }

    public static final class Target {
        public String id;
        public String name;
        /** "1" must complete, else one of several. */
        public String relation;
        /** count or amount (yuan), summed over the activity period. */
        public String field;
        public double goal;
    }

    public static final class Strategy {
        public List<Target> targets = new ArrayList<>();
        public JsonArray rewards = new JsonArray();
    }

    public static final class Activity {
        public String id;
        public String activityName;
        public String image;
        public String area;
        public String platform;
        public String platformId;
        public String rewardTime;
        public String strategyInfo;
        public int rewardType = 1;
        public int settlementType = 1;
        public int enterType = 1;
        public int startDaysAgo;
        public int endInDays;
        public int enterStartDaysAgo;
        public int enterEndInDays;
        public List<Strategy> strategies = new ArrayList<>();
        public Set<String> enrolled = new LinkedHashSet<>();
    }

    public static final class Card {
        public String id;
        public String name;
        public double price;
        public double rate;
        public int periodDays;
        public int periodEnum;
        public List<String> areaIds = new ArrayList<>();
        public List<String> platformIds = new ArrayList<>();
        public boolean buyable = true;
        public String tips;
        public int status = 1;
        public String cardImg;
        public String cardDetailImg;
        public String cardDetailHeadImg;
        public String remark;
    }

    public static final class OwnedCard {
        public String id;
        public String driverId;
        public String cardId;
        public double startDaysAgo;
        public transient LocalDate start;
        public transient LocalDate end;
        public long time;
    }

    /** A money row: wallet ledger (type 1 credit, else debit), temp-balance ledger, card purchase. */
    public static final class Entry {
        public String id;
        public String driverId;
        public String title;
        public int type = 1;
        public long money;
        public double daysAgo;
        public long time;
    }

    public static final class Withdrawal {
        public String id;
        public String driverId;
        public long money;
        /** 1/2 processing, 3 paid, 4 failed. */
        public int status = 1;
        public String number;
        public String name;
        public String remark;
        public double daysAgo;
        public long time;
    }

    public static final class PayOrder {
        public String id;
        public String driverId;
        public String cardId;
        public int payType;
        public boolean paid;
        public long time;
    }

    public static final class Column {
        public int id;
        public String name;
        public int seq;
        public String value;
    }

    public static final class Topic {
        public String id;
        public String title;
        public String coverPhoto;
    }

    /** A block of a discovery column: either articles of one topic, or entries opening topics. */
    public static final class Section {
        public int columnId;
        public String title;
        public int controlType;
        public String topicId;
        public int limit = 5;
        public List<String> topics = new ArrayList<>();
    }

    public static final class Article {
        public String id;
        public String topicId;
        public String title;
        public String subTitle;
        public String text;
        public String coverPhoto;
        public List<String> images = new ArrayList<>();
        public String authorId;
        public String author;
        /** 1 driver, 2 system. */
        public int authorType = 2;
        /** 1 published, 0 under review, 2 rejected. */
        public int status = 1;
        public int toppingFlag;
        public int displayType = 1;
        public int informationType;
        public int isJoin;
        public String captain;
        public String titleStyle;
        public String subTitleStyle;
        public String video;
        public double daysAgo;
        public long time;
        /** When a driver submitted it through the app (ms); only these are auto-reviewed. */
        public long submitted;
        public JsonArray content;
        public Set<String> likes = new LinkedHashSet<>();
    }

    public static final class Comment {
        public String id;
        public String articleId;
        public String driverId;
        public String content;
        public double daysAgo;
        public long time;
        public Set<String> likes = new LinkedHashSet<>();
    }

    public static final class Message {
        public String id;
        /** null = announcement to every driver. */
        public String driverId;
        /** 20 announcement, 10 notice. */
        public int type = 10;
        public String title;
        public String content;
        public String url;
        public String sendType;
        public String name;
        public String tag;
        public String params;
        public double daysAgo;
        public long time;
        public Set<String> readBy = new LinkedHashSet<>();
    }

    /** Generates daily order rows for a driver on one platform in one city. */
    public static final class FlowPlan {
        public String driverId;
        public String platformId;
        public String cityId;
        public int days = 120;
        public int ordersPerDay = 10;
        public long avgFare = 3000;
    }

    public static final class FlowDay {
        public String driverId;
        public String platformId;
        public String cityId;
        public transient LocalDate date;
        public int count;
        public long amount;
    }

    public static final class CarModel {
        public String modelId;
        public String modelName;
        public String energy;
        public String operationType;
        public String picture;
    }

    public static final class Version {
        public int versionNumber = 72;
        public String versionName;
        public String description;
        public String downloadUrl;
        public int forceStatus = 1;
        public String remark;
    }

    public static final class Settings {
        public Version version = new Version();
        public Map<String, String> sysparams = new LinkedHashMap<>();
        public Map<String, JsonArray> dicts = new LinkedHashMap<>();
        public String stsAccessKeyId = "STS.stand-in";
        public String stsAccessKeySecret = "stand-in-secret";
        public String bucket = "netcar-oss";
        public String agreement;
        public String defaultCityId;
        public String driverTopicId;
        public String inviteReward = "100";
        public String minTempBalance = "10.00";
        public JsonObject homeCard = new JsonObject();
        public int taskRewardDays = 3;
        public int recentTaskDays = 7;
        /** Pending reviews (real name, qualification, party, articles) pass after this; 0 = never. */
        public int autoReviewSeconds;
        public int codeTtlSeconds = 300;
        public int flowWeeks = 24;
        public int flowMonths = 6;
        /** Extra files served under /files/ (e.g. pages/x.html), text content. */
        public Map<String, String> pages = new LinkedHashMap<>();
    }

    /** The layout of seed.json. */
    public static final class Seed {
        public Settings settings = new Settings();
        public List<City> cities = new ArrayList<>();
        public List<Platform> platforms = new ArrayList<>();
        public List<RecruitPage> recruitPages = new ArrayList<>();
        public List<PlatformAccount> platformAccounts = new ArrayList<>();
        public List<Driver> drivers = new ArrayList<>();
        public List<JsonObject> popups = new ArrayList<>();
        public List<JsonObject> homeSections = new ArrayList<>();
        public List<Metric> metrics = new ArrayList<>();
        public List<Task> tasks = new ArrayList<>();
        public List<Activity> activities = new ArrayList<>();
        public List<Card> cards = new ArrayList<>();
        public List<OwnedCard> ownedCards = new ArrayList<>();
        public List<Entry> ledger = new ArrayList<>();
        public List<Entry> tempLedger = new ArrayList<>();
        public List<Entry> buyRecords = new ArrayList<>();
        public List<Withdrawal> withdrawals = new ArrayList<>();
        public List<Column> columns = new ArrayList<>();
        public List<Topic> topics = new ArrayList<>();
        public List<Section> sections = new ArrayList<>();
        public List<Article> articles = new ArrayList<>();
        public List<Comment> comments = new ArrayList<>();
        public List<List<String>> follows = new ArrayList<>();
        public List<Message> messages = new ArrayList<>();
        public List<FlowPlan> flowPlans = new ArrayList<>();
        public List<CarModel> carModels = new ArrayList<>();
    }
}
