/*
 * Adapts RepositoryModule.provideArticleRepository to the Factory interface so the component can
 * request an ArticleRepository. The constructor, or create, stores the module and one Provider per
 * argument. get() pulls a value from each provider, calls the module method and rejects null. The
 * static provideArticleRepository does the same null-checked call for callers that hold resolved
 * arguments rather than providers.
 */
package com.zallatia.injector.module;

import com.zallatia.data.entity.mapper.ArticleEntityDataMapper;
import com.zallatia.data.entity.mapper.LiveVideoEntityDataMapper;
import com.zallatia.data.entity.mapper.ProgramEntityDataMapper;
import com.zallatia.data.network.zallatia.ZALLATIAGateway;
import com.zallatia.domain.repository.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideArticleRepositoryFactory implements Factory<ArticleRepository> {
  /**
   * Serves only as a call target: the module holds no fields, so any instance produces the same
   * wiring.
   */
  private final RepositoryModule module;

  private final Provider<ZALLATIAGateway> gatewayProvider;

  private final Provider<ArticleEntityDataMapper> articleEntityDataMapperProvider;

  private final Provider<ProgramEntityDataMapper> programEntityDataMapperProvider;

  private final Provider<LiveVideoEntityDataMapper> liveVideoEntityDataMapperProvider;

  public RepositoryModule_ProvideArticleRepositoryFactory(RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider,
      Provider<ArticleEntityDataMapper> articleEntityDataMapperProvider,
      Provider<ProgramEntityDataMapper> programEntityDataMapperProvider,
      Provider<LiveVideoEntityDataMapper> liveVideoEntityDataMapperProvider) {
    this.module = module;
    this.gatewayProvider = gatewayProvider;
    this.articleEntityDataMapperProvider = articleEntityDataMapperProvider;
    this.programEntityDataMapperProvider = programEntityDataMapperProvider;
    this.liveVideoEntityDataMapperProvider = liveVideoEntityDataMapperProvider;
  }

  @Override
  public ArticleRepository get() {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so a null repository never leaves get().
    return Preconditions.checkNotNull(
        module.provideArticleRepository(
            gatewayProvider.get(), 
            articleEntityDataMapperProvider.get(), 
            programEntityDataMapperProvider.get(), 
            liveVideoEntityDataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvideArticleRepositoryFactory create(RepositoryModule module,
      Provider<ZALLATIAGateway> gatewayProvider,
      Provider<ArticleEntityDataMapper> articleEntityDataMapperProvider,
      Provider<ProgramEntityDataMapper> programEntityDataMapperProvider,
      Provider<LiveVideoEntityDataMapper> liveVideoEntityDataMapperProvider) {  
    return new RepositoryModule_ProvideArticleRepositoryFactory(module, gatewayProvider, articleEntityDataMapperProvider, programEntityDataMapperProvider, liveVideoEntityDataMapperProvider);
  }

  /** Proxies {@link RepositoryModule#provideArticleRepository(ZALLATIAGateway, ArticleEntityDataMapper, ProgramEntityDataMapper, LiveVideoEntityDataMapper)}. */
  public static ArticleRepository provideArticleRepository(RepositoryModule instance, ZALLATIAGateway zallatiaGateway, ArticleEntityDataMapper articleDataMapper, ProgramEntityDataMapper programEntityDataMapper, LiveVideoEntityDataMapper liveVideoEntityDataMapper) {
    // Unlike get(), no provider is consulted; the caller supplies every argument directly.
    return Preconditions.checkNotNull(
        instance.provideArticleRepository(zallatiaGateway, articleDataMapper, programEntityDataMapper, liveVideoEntityDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
