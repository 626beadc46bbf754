/*
 * Builds a GetProgramUseCase on request. get() takes a ProgramRepository from the stored provider
 * and passes it, with the module, to the static provideGetProgramUseCase, which calls the module's
 * own provide method and rejects a null result.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetProgramUseCase;
import com.zallatia.domain.repository.ProgramRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated factory for GetProgramUseCase built from ProgramRepository.
 */
public final class UseCaseModule_ProvideGetProgramUseCaseFactory
    implements Factory<GetProgramUseCase> {
  private final UseCaseModule module;

  /**
   * This provider is asked on each get() call, not at construction, so the provider's own scoping
   * decides whether the repository is fresh or shared.
   */
  private final Provider<ProgramRepository> programRepositoryProvider;

  public UseCaseModule_ProvideGetProgramUseCaseFactory(
      UseCaseModule module, Provider<ProgramRepository> programRepositoryProvider) {
    this.module = module;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public GetProgramUseCase get() {
    // Each call goes back to the module, so a new use case results only if the module's method
    // creates one.
    return provideGetProgramUseCase(module, programRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetProgramUseCaseFactory create(
      UseCaseModule module, Provider<ProgramRepository> programRepositoryProvider) {
    return new UseCaseModule_ProvideGetProgramUseCaseFactory(module, programRepositoryProvider);
  }

  public static GetProgramUseCase provideGetProgramUseCase(
      UseCaseModule instance, ProgramRepository programRepository) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideGetProgramUseCase(programRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
