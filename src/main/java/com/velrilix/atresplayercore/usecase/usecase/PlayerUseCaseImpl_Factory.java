/*
 * Assembles the player use case for Dagger from fifteen inputs: two repositories, nine other use
 * cases, three mappers and a boolean DRM flag. Each input arrives as a provider that the
 * constructor only stores. get() resolves all fifteen in declaration order and forwards them to
 * newInstance, which calls the use case constructor with the same positional list. Because every
 * argument is positional, the fields, the constructor, create, get() and newInstance must keep one
 * order. The parameter types are all distinct, so most mix-ups fail to compile, but that would not
 * hold for two dependencies of the same type.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.ChannelPropertyLocalRepository;
import com.velrilix.atresplayercore.data.repository.PlayerRepository;
import com.velrilix.atresplayercore.usecase.mapper.CategoryMapper;
import com.velrilix.atresplayercore.usecase.mapper.EpisodePackageMapper;
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerUseCaseImpl_Factory implements Factory<PlayerUseCaseImpl> {
  /**
   * First in every positional list, so the player repository is resolved before any use case.
   */
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<ChannelPropertyLocalRepository> channelPropertyLocalRepositoryProvider;

  /**
   * Like every provider field here, this one is called only inside get(), so creating the factory
   * triggers no use case.
   */
  private final Provider<HardwareUseCase> hardwareUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<PurchasesUseCase> purchasesUseCaseProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<CheckAtemeDisabledUseCase> checkAtemeDisabledUseCaseProvider;

  private final Provider<ChannelUseCase> channelUseCaseProvider;

  private final Provider<SslProtocolUseCase> sslProtocolUseCaseProvider;

  /**
   * The three mapper providers sit between the use cases. Their position must match the
   * constructor's tenth to twelfth parameters.
   */
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<EpisodePackageMapper> episodePackageMapperProvider;

  private final Provider<CategoryMapper> categoryMapperProvider;

  private final Provider<GetUspDisabledUseCase> getUspDisabledUseCaseProvider;

  private final Provider<GetDynamicPatternDeviceUseCase> getDynamicPatternDeviceUseCaseProvider;

  /**
   * The only non-object input is a boxed Boolean from the graph, which is unboxed when passed to
   * newInstance. A provider returning null would therefore throw NullPointerException inside get()
   * before the use case is built.
   */
  private final Provider<Boolean> drmEnabledProvider;

  /**
   * Does no checks and no resolution, so a null provider here would only fail later, when get()
   * calls it.
   */
  public PlayerUseCaseImpl_Factory(Provider<PlayerRepository> playerRepositoryProvider, Provider<ChannelPropertyLocalRepository> channelPropertyLocalRepositoryProvider, Provider<HardwareUseCase> hardwareUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<PurchasesUseCase> purchasesUseCaseProvider, Provider<AccountUseCase> accountUseCaseProvider, Provider<CheckAtemeDisabledUseCase> checkAtemeDisabledUseCaseProvider, Provider<ChannelUseCase> channelUseCaseProvider, Provider<SslProtocolUseCase> sslProtocolUseCaseProvider, Provider<ImageMapper> imageMapperProvider, Provider<EpisodePackageMapper> episodePackageMapperProvider, Provider<CategoryMapper> categoryMapperProvider, Provider<GetUspDisabledUseCase> getUspDisabledUseCaseProvider, Provider<GetDynamicPatternDeviceUseCase> getDynamicPatternDeviceUseCaseProvider, Provider<Boolean> drmEnabledProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.channelPropertyLocalRepositoryProvider = channelPropertyLocalRepositoryProvider;
    this.hardwareUseCaseProvider = hardwareUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.checkAtemeDisabledUseCaseProvider = checkAtemeDisabledUseCaseProvider;
    this.channelUseCaseProvider = channelUseCaseProvider;
    this.sslProtocolUseCaseProvider = sslProtocolUseCaseProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.episodePackageMapperProvider = episodePackageMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.getUspDisabledUseCaseProvider = getUspDisabledUseCaseProvider;
    this.getDynamicPatternDeviceUseCaseProvider = getDynamicPatternDeviceUseCaseProvider;
    this.drmEnabledProvider = drmEnabledProvider;
  }

  @Override
  public PlayerUseCaseImpl get() {
    // Arguments are evaluated left to right, so the player repository is resolved first and the
    // DRM flag last. A provider whose get() has side effects runs them in that order. Each call
    // builds a new PlayerUseCaseImpl because the factory keeps nothing.
    return newInstance(playerRepositoryProvider.get(), channelPropertyLocalRepositoryProvider.get(), hardwareUseCaseProvider.get(), loginUseCaseProvider.get(), purchasesUseCaseProvider.get(), accountUseCaseProvider.get(), checkAtemeDisabledUseCaseProvider.get(), channelUseCaseProvider.get(), sslProtocolUseCaseProvider.get(), imageMapperProvider.get(), episodePackageMapperProvider.get(), categoryMapperProvider.get(), getUspDisabledUseCaseProvider.get(), getDynamicPatternDeviceUseCaseProvider.get(), drmEnabledProvider.get());
  }

  /**
   * Static wrapper over the constructor. It returns a new factory each time and reuses no earlier
   * one.
   */
  public static PlayerUseCaseImpl_Factory create(Provider<PlayerRepository> playerRepositoryProvider, Provider<ChannelPropertyLocalRepository> channelPropertyLocalRepositoryProvider, Provider<HardwareUseCase> hardwareUseCaseProvider, Provider<LoginUseCase> loginUseCaseProvider, Provider<PurchasesUseCase> purchasesUseCaseProvider, Provider<AccountUseCase> accountUseCaseProvider, Provider<CheckAtemeDisabledUseCase> checkAtemeDisabledUseCaseProvider, Provider<ChannelUseCase> channelUseCaseProvider, Provider<SslProtocolUseCase> sslProtocolUseCaseProvider, Provider<ImageMapper> imageMapperProvider, Provider<EpisodePackageMapper> episodePackageMapperProvider, Provider<CategoryMapper> categoryMapperProvider, Provider<GetUspDisabledUseCase> getUspDisabledUseCaseProvider, Provider<GetDynamicPatternDeviceUseCase> getDynamicPatternDeviceUseCaseProvider, Provider<Boolean> drmEnabledProvider) {
    return new PlayerUseCaseImpl_Factory(playerRepositoryProvider, channelPropertyLocalRepositoryProvider, hardwareUseCaseProvider, loginUseCaseProvider, purchasesUseCaseProvider, accountUseCaseProvider, checkAtemeDisabledUseCaseProvider, channelUseCaseProvider, sslProtocolUseCaseProvider, imageMapperProvider, episodePackageMapperProvider, categoryMapperProvider, getUspDisabledUseCaseProvider, getDynamicPatternDeviceUseCaseProvider, drmEnabledProvider);
  }

  /**
   * Takes drmEnabled as a primitive boolean, so code outside Dagger can build the use case
   * directly, with neither providers nor a boxed flag.
   */
  public static PlayerUseCaseImpl newInstance(PlayerRepository playerRepository, ChannelPropertyLocalRepository channelPropertyLocalRepository, HardwareUseCase hardwareUseCase, LoginUseCase loginUseCase, PurchasesUseCase purchasesUseCase, AccountUseCase accountUseCase, CheckAtemeDisabledUseCase checkAtemeDisabledUseCase, ChannelUseCase channelUseCase, SslProtocolUseCase sslProtocolUseCase, ImageMapper imageMapper, EpisodePackageMapper episodePackageMapper, CategoryMapper categoryMapper, GetUspDisabledUseCase getUspDisabledUseCase, GetDynamicPatternDeviceUseCase getDynamicPatternDeviceUseCase, boolean drmEnabled) {
    return new PlayerUseCaseImpl(playerRepository, channelPropertyLocalRepository, hardwareUseCase, loginUseCase, purchasesUseCase, accountUseCase, checkAtemeDisabledUseCase, channelUseCase, sslProtocolUseCase, imageMapper, episodePackageMapper, categoryMapper, getUspDisabledUseCase, getDynamicPatternDeviceUseCase, drmEnabled);
  }
}
