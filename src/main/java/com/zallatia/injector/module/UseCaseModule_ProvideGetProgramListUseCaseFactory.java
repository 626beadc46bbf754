/*
 * Dagger factory for GetProgramListUseCase: get obtains a ProgramRepository from its provider and
 * hands it with the module to the static provideGetProgramListUseCase. That method calls
 * UseCaseModule and rejects a null result. The same repository binding feeds the home program list
 * factory.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetProgramListUseCase;
import com.zallatia.domain.repository.ProgramRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated factory for GetProgramListUseCase built from ProgramRepository.
 */
public final class UseCaseModule_ProvideGetProgramListUseCaseFactory
    implements Factory<GetProgramListUseCase> {
  private final UseCaseModule module;

  private final Provider<ProgramRepository> programRepositoryProvider;

  public UseCaseModule_ProvideGetProgramListUseCaseFactory(
      UseCaseModule module, Provider<ProgramRepository> programRepositoryProvider) {
    this.module = module;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public GetProgramListUseCase get() {
    // Each get asks the provider for the repository again, so its reuse follows the provider's
    // scope.
    return provideGetProgramListUseCase(module, programRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetProgramListUseCaseFactory create(
      UseCaseModule module, Provider<ProgramRepository> programRepositoryProvider) {
    return new UseCaseModule_ProvideGetProgramListUseCaseFactory(module, programRepositoryProvider);
  }

  public static GetProgramListUseCase provideGetProgramListUseCase(
      UseCaseModule instance, ProgramRepository programRepository) {
    // Throws NullPointerException with this message if UseCaseModule returns null.
    return Preconditions.checkNotNull(
        instance.provideGetProgramListUseCase(programRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
