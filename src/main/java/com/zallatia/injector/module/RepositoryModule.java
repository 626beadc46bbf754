/*
 * Declares how each domain repository interface is satisfied by a concrete implementation built
 * from a network gateway and, for most bindings, an entity data mapper. Every method takes its
 * dependencies as parameters that the component graph resolves, constructs one implementation, and
 * returns it under the interface type. All bindings are @Singleton, so within one component each
 * repository is built at most once and then shared by every consumer. The class has no fields, so
 * its methods share no state and can be resolved in any order the graph needs.
 */
package com.zallatia.injector.module;

import com.zallatia.data.entity.mapper.ArticleEntityDataMapper;
import com.zallatia.data.entity.mapper.ChannelEntityDataMapper;
import com.zallatia.data.entity.mapper.EventEntityDataMapper;
import com.zallatia.data.entity.mapper.LiveVideoEntityDataMapper;
import com.zallatia.data.entity.mapper.MenuItemEntityDataMapper;
import com.zallatia.data.entity.mapper.MinuteEntityDataMapper;
import com.zallatia.data.entity.mapper.NotificationEntityDataMapper;
import com.zallatia.data.entity.mapper.PodcastEntityDataMapper;
import com.zallatia.data.entity.mapper.ProgramEntityDataMapper;
import com.zallatia.data.entity.mapper.StreamEntityDataMapper;
import com.zallatia.data.entity.mapper.VideoProgramEntityDataMapper;
import com.zallatia.data.network.flumotion.FlumotionGateway;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.data.repository.ArticleRepositoryImpl;
import com.zallatia.data.repository.ChannelRepositoryImpl;
import com.zallatia.data.repository.ConfigRepositoryImpl;
import com.zallatia.data.repository.EventRepositoryImpl;
import com.zallatia.data.repository.MenuRepositoryImpl;
import com.zallatia.data.repository.MinuteRepositoryImpl;
import com.zallatia.data.repository.NotificationRepositoryImpl;
import com.zallatia.data.repository.PodcastRepositoryImpl;
import com.zallatia.data.repository.ProgramRepositoryImpl;
import com.zallatia.data.repository.StreamRepositoryImpl;
import com.zallatia.data.repository.VideoProgramRepositoryImpl;
import com.zallatia.domain.repository.ArticleRepository;
import com.zallatia.domain.repository.ChannelRepository;
import com.zallatia.domain.repository.ConfigRepository;
import com.zallatia.domain.repository.EventRepository;
import com.zallatia.domain.repository.MenuRepository;
import com.zallatia.domain.repository.MinuteRepository;
import com.zallatia.domain.repository.NotificationRepository;
import com.zallatia.domain.repository.PodcastRepository;
import com.zallatia.domain.repository.ProgramRepository;
import com.zallatia.domain.repository.StreamRepository;
import com.zallatia.domain.repository.VideoProgramRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class RepositoryModule {

  /**
   * Article is the only binding that needs three mappers: its own, the program mapper and the
   * live-video mapper. All three mapper types must be bound for this method to resolve.
   */
  @Provides
  @Singleton
  ArticleRepository provideArticleRepository(ZALLATIAGateway zallatiaGateway,
                                             ArticleEntityDataMapper articleDataMapper,
                                             ProgramEntityDataMapper programEntityDataMapper,
                                             LiveVideoEntityDataMapper liveVideoEntityDataMapper) {
    // Arguments go straight into the constructor in parameter order. The same
    // ProgramEntityDataMapper type is also requested by the program repository binding.
    return new ArticleRepositoryImpl(zallatiaGateway, articleDataMapper, programEntityDataMapper, liveVideoEntityDataMapper);
  }

  /**
   * Every repository except streams reads from the same ZALLATIAGateway, so its scope decides whether
   * they all share one gateway instance.
   */
  @Provides
  @Singleton
  MinuteRepository provideMinuteRepository(ZALLATIAGateway zallatiaGateway,
                                           MinuteEntityDataMapper minuteEntityDataMapper) {
    // Gateway first, mapper second, the same argument order every two-argument provider here
    // follows.
    return new MinuteRepositoryImpl(zallatiaGateway, minuteEntityDataMapper);
  }

  @Provides
  @Singleton
  ProgramRepository provideProgramRepository(ZALLATIAGateway zallatiaGateway,
                                             ProgramEntityDataMapper programEntityDataMapper) {
    return new ProgramRepositoryImpl(zallatiaGateway, programEntityDataMapper);
  }

  @Provides
  @Singleton
  VideoProgramRepository provideVideoProgramRepository(ZALLATIAGateway zallatiaGateway,
                                             VideoProgramEntityDataMapper videoProgramEntityDataMapper) {
    return new VideoProgramRepositoryImpl(zallatiaGateway, videoProgramEntityDataMapper);
  }

  @Provides
  @Singleton
  ChannelRepository provideChannelRepository(ZALLATIAGateway zallatiaGateway,
                                             ChannelEntityDataMapper channelEntityDataMapper) {
    return new ChannelRepositoryImpl(zallatiaGateway, channelEntityDataMapper);
  }

  @Provides
  @Singleton
  EventRepository provideEventRepository(ZALLATIAGateway zallatiaGateway,
                                             EventEntityDataMapper eventEntityDataMapper) {
    return new EventRepositoryImpl(zallatiaGateway, eventEntityDataMapper);
  }

  @Provides
  @Singleton
  PodcastRepository providePodcastRepository(ZALLATIAGateway zallatiaGateway,
                                             PodcastEntityDataMapper podcastEntityDataMapper) {
    return new PodcastRepositoryImpl(zallatiaGateway, podcastEntityDataMapper);
  }

  /**
   * Config takes only the gateway and requests no mapper, so nothing beyond the gateway has to be
   * bound for it.
   */
  @Provides
  @Singleton
  ConfigRepository provideConfigRepository(ZALLATIAGateway zallatiaGateway) {
    return new ConfigRepositoryImpl(zallatiaGateway);
  }

  /**
   * Streams are the one binding fed by FlumotionGateway instead of ZALLATIAGateway. Both gateways
   * must therefore be bound in the component graph.
   */
  @Provides
  @Singleton
  StreamRepository provideStreamRepository(FlumotionGateway flumotionGateway, StreamEntityDataMapper streamEntityDataMapper) {
    return new StreamRepositoryImpl(flumotionGateway, streamEntityDataMapper);
  }

  /**
   * The parameter type is MenuItemEntityDataMapper rather than a mapper named after the menu
   * itself, so that exact type must be bound in the graph.
   */
  @Provides
  @Singleton
  MenuRepository provideMenuRepository(ZALLATIAGateway zallatiaGateway,
                                                 MenuItemEntityDataMapper menuEntityDataMapper) {
    return new MenuRepositoryImpl(zallatiaGateway, menuEntityDataMapper);
  }


  /**
   * Notification mirrors the other bindings, with one gateway plus its own mapper. A null return
   * would be rejected by the factory's null check when the graph requests it.
   */
  @Provides
  @Singleton
  NotificationRepository provideNotificationRepository(ZALLATIAGateway zallatiaGateway,
                                                       NotificationEntityDataMapper dataMapper) {
    return new NotificationRepositoryImpl(zallatiaGateway, dataMapper);
  }




}
