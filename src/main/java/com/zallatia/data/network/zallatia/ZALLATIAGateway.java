package com.zallatia.data.network.zallatia;

import com.zallatia.data.entity.ArticleEntity;
import com.zallatia.data.entity.ChannelEntity;
import com.zallatia.data.entity.DeviceEntity;
import com.zallatia.data.entity.EventEntity;
import com.zallatia.data.entity.LiveVideoEntity;
import com.zallatia.data.entity.MenuItemEntity;
import com.zallatia.data.entity.MinuteEntity;
import com.zallatia.data.entity.NotificationEntity;
import com.zallatia.data.entity.PodcastEntity;
import com.zallatia.data.entity.ProgramEntity;
import com.zallatia.data.entity.SearchEntity;
import com.zallatia.data.entity.VideoProgramEntity;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

/**
 * Data source for the ZALLATIA backend. Every call returns a cold Observable, so nothing is requested
 * until it is subscribed. Failures, including error payloads from the server, arrive as onError
 * rather than as thrown exceptions.
 */
public interface ZALLATIAGateway {

    /**
     * Return an observable list of PodcastEntity.
     *
     * @return A observable list of PodcastEntity
     */
    Observable<List<PodcastEntity>> podcastEntityList(long programId);
    /**
     * Return an observable list of PodcastEntity.
     *
     * @return A observable list of PodcastEntity
     */
    Observable<List<PodcastEntity>> podcastEntityList(String section);


    /**
     * Return the podcast list without paging. Each entity carries the key it was listed under as
     * its ID.
     */
    Observable<List<PodcastEntity>> podcastEntityList();
    /**
     * Return an observable list of MenuItemEntity.
     *
     * @return A observable list of MenuItemEntity
     */
    Observable<List<MenuItemEntity>> podcastMenuItemEntityList();

    /**
     * Return the events of the given type. For "tv" the date argument is ignored and the current
     * time is used instead.
     */
    Observable<List<EventEntity>> eventEntityList(String type, String date);

    /**
     * Return an observable list of ChannelEntity.
     *
     * @return A observable list of ChannelEntity
     */
    Observable<List<ChannelEntity>> channelEntityList();

    /**
     * Return an observable list of VideoProgramEntity.
     *
     * @return A observable list of VideoProgramEntity
     */
    Observable<List<VideoProgramEntity>> videoProgramEntityList(long id);

    /**
     * Return an observable list of ProgramEntity.
     *
     * @return A observable list of ProgramEntity
     */
    Observable<List<ProgramEntity>> programEntityList(String type);

    /**
     * Return an observable item of ProgramEntity.
     *
     * @return A observable item of ProgramEntity
     */
    Observable<ProgramEntity> programEntity(String type, long id);

    /**
     * Return an observable SearchEntity.
     *
     * @return A observable SearchEntity
     */
    Observable<SearchEntity> searchEntity(String query, int page, int count);

    /**
     * Return an observable list of ArticleEntity.
     *
     * @return A observable list of ArticleEntity
     */
    Observable<List<ArticleEntity>> provinceArticleEntityList(String province, int page, int count);

    /**
     * Return an observable list of ArticleEntity.
     *
     * @return A observable list of ArticleEntity
     */
    Observable<List<ArticleEntity>> relatedArticleEntityList(String tag, int page, int count);

    /**
     * Return an observable LiveVideoEntity.
     *
     * @return A observable LiveVideoEntity
     */
    Observable<LiveVideoEntity> liveVideoEntity(long id);

    /**
     * Return an observable MinuteEntity.
     *
     * @return A observable MinuteEntity
     */
    Observable<MinuteEntity> minuteEntity(long articleId);

    /**
     * Return an observable list of ArticleEntity.
     *
     * @return A observable list of ArticleEntity
     */
    Observable<List<ArticleEntity>> articleEntityList(String section, int page, int count);

    /**
     * Return an observable list of ArticleEntity.
     *
     * @return A observable list of ArticleEntity
     */
    Observable<List<ArticleEntity>> comunidadEntityList();

    /**
     * Return an observable list of ProgramEntity.
     *
     * @return A observable list of ProgramEntity
     */
    Observable<List<ProgramEntity>> programHomeEntityList();

    /**
     * Return an observable list of ArticleEntity.
     *
     * @return A observable list of ArticleEntity
     */
    Observable<List<ArticleEntity>> articleHomeEntityList();

    /**
     * Return an observable of ArticleEntity.
     *
     * @param id Id of the article
     * @return A observable of ArticleEntity
     */
    Observable<ArticleEntity> comunityArticleEntity(long id);
    /**
     * Return an observable of ArticleEntity.
     *
     * @param id Id of the article
     * @return A observable of ArticleEntity
     */
    Observable<ArticleEntity> articleEntity(long id);

    /**
     * Register the registration_id of the device in ZALLATIA system
     *
     * @param device The DeviceEntity to register
     * @return A observable of JSONObject
     */
    Observable<JSONObject> registerDevice(DeviceEntity device);

    /**
     * Return an observable list of MenuItemEntity.
     *
     * @return A observable list of MenuItemEntity
     */
    Observable<List<MenuItemEntity>> provinceMenuItemEntityList();

    /**
     * Enable the notification for a topic
     *
     * @param notificationEntity A NotificationEntity
     * @return A observable of JSONObject
     */
    Observable<JSONObject> enableNotification(NotificationEntity notificationEntity);

    /**
     * Disable the notification for a topic
     *
     * @param notificationEntity A NotificationEntity
     * @return A observable of JSONObject
     */
    Observable<JSONObject> disableNotification(NotificationEntity notificationEntity);

    /**
     * Check the topic notification status
     *
     * @param notificationEntity A NotificationEntity
     * @return A observable of JSONObject
     */
    Observable<JSONObject> checkNotification(NotificationEntity notificationEntity);

}
