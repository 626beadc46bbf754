/*
 * Dagger module binding twelve entity data mappers, each built with a new constructor call from a
 * Context taken from the graph, such as the application bound in ApplicationModule. No provider
 * depends on another mapper, so they can be created in any order. The matching factory classes
 * call these methods through a module instance and reject a null result. @Singleton on every
 * method makes the installing component reuse one instance per mapper type.
 */
package com.zallatia.injector.module;

import android.content.Context;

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
import com.zallatia.data.entity.mapper.TagEntityDataMapper;
import com.zallatia.data.entity.mapper.VideoProgramEntityDataMapper;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class EntityDataMapperModule {
    @Provides
    @Singleton
    ArticleEntityDataMapper provideArticleEntityDataMapper(Context context){
        return new ArticleEntityDataMapper(context);
    }

    @Provides
    @Singleton
    ProgramEntityDataMapper provideProgramEntityDataMapper(Context context){
        return new ProgramEntityDataMapper(context);
    }

    @Provides
    @Singleton
    VideoProgramEntityDataMapper provideVideoProgramEntityDataMapper(Context context){
        return new VideoProgramEntityDataMapper(context);
    }

    @Provides
    @Singleton
    ChannelEntityDataMapper provideChannelEntityDataMapper(Context context){
        return new ChannelEntityDataMapper(context);
    }

    @Provides
    @Singleton
    EventEntityDataMapper provideEventEntityDataMapper(Context context){
        return new EventEntityDataMapper(context);
    }

    @Provides
    @Singleton
    StreamEntityDataMapper provideStreamEntityDataMapper(Context context){
        return new StreamEntityDataMapper(context);
    }

    @Provides
    @Singleton
    PodcastEntityDataMapper providePodcastEntityDataMapper(Context context){
        return new PodcastEntityDataMapper(context);
    }

    /**
     * Menu item mapper is created in the same way; a constructor call never yields null, so the
     * factory's null check always passes.
     */
    @Provides
    @Singleton
    MenuItemEntityDataMapper provideMenuItemEntityDataMapper(Context context){
        return new MenuItemEntityDataMapper(context);
    }

    @Provides
    @Singleton
    TagEntityDataMapper provideTagEntityDataMapper(Context context){
        return new TagEntityDataMapper(context);
    }

    @Provides
    @Singleton
    NotificationEntityDataMapper provideNotificationEntityDataMapper(Context context){
        return new NotificationEntityDataMapper(context);
    }

    @Provides
    @Singleton
    MinuteEntityDataMapper provideMinuteEntityDataMapper(Context context){
        return new MinuteEntityDataMapper(context);
    }

    @Provides
    @Singleton
    LiveVideoEntityDataMapper provideLiveVideoEntityDataMapper(Context context){
        return new LiveVideoEntityDataMapper(context);
    }
}
