/*
 * Declares the API's endpoints for Retrofit, which builds the implementation; each call returns an
 * Observable that carries out the request when subscribed. JSONObject and JSONArray results go
 * through JSONConverterFactory, while bodies typed as entity classes fall to a converter factory
 * registered after it.
 */
package com.zallatia.data.network.zallatia;

import com.zallatia.data.entity.DeviceEntity;
import com.zallatia.data.entity.MinuteEntity;
import com.zallatia.data.entity.NotificationEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit endpoints of the ZALLATIA content API, relative to data_api_zallatia_domain. Lists come
 * back as objects keyed by item id; events as arrays. Article lists page by cursor: "after" is the
 * id of the last article already shown (0 for the first page).
 */
public interface ZALLATIAService {

    /**
     * The home list takes no paging arguments.
     */
    @GET("articles/home")
    Observable<JSONObject> articleHomeEntityList();

    /**
     * count sets the page size; after is the cursor described above.
     */
    @GET("articles/section/{section}")
    Observable<JSONObject> articleEntityList(@Path("section") String section, @Query("after") int after, @Query("count") int count);

    @GET("articles/province/{province}")
    Observable<JSONObject> provinceArticleEntityList(@Path("province") String province, @Query("after") int after, @Query("count") int count);

    @GET("articles/tag/{tag}")
    Observable<JSONObject> relatedArticleEntityList(@Path("tag") String tag, @Query("after") int after, @Query("count") int count);

    /**
     * Ids here are longs in the path, while entity ids are strings, so callers convert them first.
     */
    @GET("articles/{id}")
    Observable<JSONObject> articleEntityById(@Path("id") long id);

    @GET("articles/{id}/live")
    Observable<JSONObject> liveVideoByArticleId(@Path("id") long id);

    /**
     * Returns the entity itself rather than raw JSON, so a converter other than
     * JSONConverterFactory parses it.
     */
    @GET("articles/{id}/minute")
    Observable<MinuteEntity> minuteEntity(@Path("id") long id);

    @GET("community")
    Observable<JSONObject> comunidadEntityList();

    /**
     * Looks up one community article by id, like articleEntityById.
     */
    @GET("community/{id}")
    Observable<JSONObject> comunityArticleEntityById(@Path("id") long id);

    /**
     * Pages are numbered from 0.
     */
    @GET("search")
    Observable<JSONObject> searchEntity(@Query("q") String query, @Query("page") int page, @Query("count") int count);

    /**
     * The type segment of the next two methods names the kind of program.
     */
    @GET("programs/home")
    Observable<JSONObject> programHomeEntityList();

    @GET("programs/{type}")
    Observable<JSONObject> programEntityList(@Path("type") String type);

    @GET("programs/{type}/{id}")
    Observable<JSONObject> programEntityById(@Path("type") String type, @Path("id") long id);

    /**
     * Lists the videos of the program with this id.
     */
    @GET("videos/program/{id}")
    Observable<JSONObject> videoProgramEntityList(@Path("id") long id);

    /**
     * Channel lists come back keyed by id, like the other lists.
     */
    @GET("channels")
    Observable<JSONObject> channelEntityList();

    /**
     * The date is in epoch seconds; the events of that day are returned.
     */
    @GET("events/tv")
    Observable<JSONArray> eventEntityTVList(@Query("date") String date);

    /**
     * Takes the same date query as the TV method, with the event type as a path segment.
     */
    @GET("events/{type}")
    Observable<JSONArray> eventEntityList(@Path("type") String type, @Query("date") String date);

    @GET("podcasts")
    Observable<JSONObject> podcastEntityList();

    /**
     * Overloads of podcastEntityList are told apart by parameter type: a long selects the program
     * path, a String the section path.
     */
    @GET("podcasts/program/{id}")
    Observable<JSONObject> podcastEntityList(@Path("id") long programId);

    @GET("podcasts/section/{section}")
    Observable<JSONObject> podcastEntityList(@Path("section") String section);

    /**
     * The podcast and province menus feed MenuItemEntity entries.
     */
    @GET("menu/podcasts")
    Observable<JSONObject> podcastMenuEntityList();

    @GET("menu/provinces")
    Observable<JSONObject> provinceMenuEntityList();

    /**
     * The DeviceEntity body is written by a converter after JSONConverterFactory, which declines
     * that type.
     */
    @POST("devices")
    Observable<JSONObject> registerDevice(@Body DeviceEntity device);

    /**
     * All three notification calls post the same NotificationEntity body and differ only in path.
     */
    @POST("notifications/enable")
    Observable<JSONObject> enableNotification(@Body NotificationEntity notification);

    @POST("notifications/disable")
    Observable<JSONObject> disableNotification(@Body NotificationEntity notification);

    @POST("notifications/check")
    Observable<JSONObject> checkNotification(@Body NotificationEntity notification);

    /**
     * Both stream endpoints take no arguments and return raw JSON.
     */
    @GET("streams/tv")
    Observable<JSONObject> streamTV();

    @GET("streams/radio")
    Observable<JSONObject> streamRadio();
}
