/*
 * Dagger factory for the GetHomeProgramListUseCase binding: get fetches a ProgramRepository and
 * passes it with the module to the static provideGetProgramHomeListUseCase. That method calls
 * UseCaseModule.provideGetProgramHomeListUseCase and null-checks the result. The method names use
 * ProgramHome while the bound type is GetHomeProgramListUseCase.
 */
package com.zallatia.injector.module;

import com.zallatia.domain.interactor.GetHomeProgramListUseCase;
import com.zallatia.domain.repository.ProgramRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated factory for GetHomeProgramListUseCase built from ProgramRepository.
 */
public final class UseCaseModule_ProvideGetProgramHomeListUseCaseFactory
    implements Factory<GetHomeProgramListUseCase> {
  private final UseCaseModule module;

  private final Provider<ProgramRepository> programRepositoryProvider;

  public UseCaseModule_ProvideGetProgramHomeListUseCaseFactory(
      UseCaseModule module, Provider<ProgramRepository> programRepositoryProvider) {
    this.module = module;
    this.programRepositoryProvider = programRepositoryProvider;
  }

  @Override
  public GetHomeProgramListUseCase get() {
    // The repository provider is queried on every get, so this factory holds no repository between
    // calls.
    return provideGetProgramHomeListUseCase(module, programRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetProgramHomeListUseCaseFactory create(
      UseCaseModule module, Provider<ProgramRepository> programRepositoryProvider) {
    return new UseCaseModule_ProvideGetProgramHomeListUseCaseFactory(module, programRepositoryProvider);
  }

  public static GetHomeProgramListUseCase provideGetProgramHomeListUseCase(
      UseCaseModule instance, ProgramRepository programRepository) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideGetProgramHomeListUseCase(programRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
