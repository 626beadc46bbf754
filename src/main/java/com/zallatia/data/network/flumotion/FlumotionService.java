/*
 * Retrofit interface that returns raw playlist text from a fixed relative path or a caller-given
 * address.
 */
package com.zallatia.data.network.flumotion;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface FlumotionService {

  /**
   * Resolved against the Retrofit base URL.
   */
  @GET("live2.mp3.m3u")
  Observable<String> streamRadioEntity();

  @GET
  Observable<String> streamRadioEntity(@Url String url);
}
