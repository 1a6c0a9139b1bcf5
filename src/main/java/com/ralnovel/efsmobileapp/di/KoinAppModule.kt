/*
 * Builds the app's Koin dependency module. A chained Builder takes an OkHttpClient.Builder, and
 * build() registers single definitions for the database, preferences, cryptography, HTTP, service,
 * repository and session types, factories for the two API types, and one view-model definition per
 * screen. Every definition passes its Koin scope and parameters to a separate provider or
 * definition object, so the actual construction happens there. Koin looks definitions up by type
 * when they are requested, so the order of the declarations below does not matter.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.data.AppDatabase
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.AppResponse
import com.ralnovel.efsmobileapp.rest.api.MobileApi
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.api.TrimbleApi
import com.ralnovel.efsmobileapp.rest.api.TrimbleRepository
import com.ralnovel.efsmobileapp.rest.service.MobileService
import com.ralnovel.efsmobileapp.rest.service.TrimbleService
import com.ralnovel.efsmobileapp.utility.biometrics.BiometricsHandler
import com.ralnovel.efsmobileapp.utility.encryption.EncryptionHelper
import com.ralnovel.efsmobileapp.view.login.LoginViewModel
import com.ralnovel.efsmobileapp.view.login.carddisclousures.DisclosureCardViewModel
import com.ralnovel.efsmobileapp.view.login.encryption.CryptographyManager
import com.ralnovel.efsmobileapp.view.login.forgot.ForgotViewModel
import com.ralnovel.efsmobileapp.view.login.registration.RegistrationViewModel
import com.ralnovel.efsmobileapp.view.main.home.HomeViewModel
import com.ralnovel.efsmobileapp.view.main.home.account.AccountManagementViewModel
import com.ralnovel.efsmobileapp.view.main.home.account.alertsettings.AlertSettingsViewModel
import com.ralnovel.efsmobileapp.view.main.home.account.changepassword.ChangePasswordViewModel
import com.ralnovel.efsmobileapp.view.main.home.account.changesecurityquestions.ChangeSecurityQuestionsViewModel
import com.ralnovel.efsmobileapp.view.main.home.account.managebanks.ManageBanksViewModel
import com.ralnovel.efsmobileapp.view.main.home.addbankaccount.AddBankAccountViewModel
import com.ralnovel.efsmobileapp.view.main.home.dynamicpin.DynamicPinViewModel
import com.ralnovel.efsmobileapp.view.main.home.fuelcheckin.FuelCheckinViewModel
import com.ralnovel.efsmobileapp.view.main.home.managetransfers.ManageTransfersViewModel
import com.ralnovel.efsmobileapp.view.main.home.registercheck.RegisterCheckViewModel
import com.ralnovel.efsmobileapp.view.main.home.transferfunds.ManageRepeatViewModel
import com.ralnovel.efsmobileapp.view.main.home.transferfunds.TransferFundsViewModel
import com.ralnovel.efsmobileapp.view.main.home.verifybankaccount.VerifyBankViewModel
import com.ralnovel.efsmobileapp.view.main.route.CreateTripViewModel
import com.ralnovel.efsmobileapp.view.main.route.RouteSettingsViewModel
import com.ralnovel.efsmobileapp.view.main.route.RouteViewModel
import com.ralnovel.efsmobileapp.view.main.statements.StatementsViewModel
import com.ralnovel.efsmobileapp.view.main.transactions.TransactionsViewModel
import com.miretra.shellfleetnavigator.session.SessionManager
import com.miretra.shellfleetnavigator.ui.HomeActivityViewModel
import com.miretra.shellfleetnavigator.ui.SecurityQuestionsViewModel

import okhttp3.OkHttpClient

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import retrofit2.Retrofit

/**
 * Instances can only come from the private constructor, which copies the builder's
 * OkHttpClient.Builder; build() below returns a Koin module, not a KoinAppModule.
 */
class KoinAppModule private constructor(builder: Builder) {
    /**
     * Read once at construction, so later changes to the Builder's property do not reach this
     * field.
     */
    private val okHttpBuilder: OkHttpClient.Builder? = builder.okHttpBuilder

    /**
     * Collects configuration through chained setters before build(). The OkHttpClient definition
     * keeps a reference to this same Builder, so the Builder stays reachable from the module it
     * creates.
     */
    class Builder {
        /**
         * Null until set, and build() rejects null. Because it is a public var, callers can also
         * assign it directly instead of using the setter.
         */
        var okHttpBuilder: OkHttpClient.Builder? = null

        /**
         * Returns this so calls chain, e.g.
         * Builder().okHttpBuilder(OkHttpClient.Builder()).build(); calling it twice keeps only the
         * last builder passed.
         */
        fun okHttpBuilder(builder: OkHttpClient.Builder): Builder {
            okHttpBuilder = builder
            return this
        }

        /**
         * Koin's module function runs this block right away, so a missing builder makes build()
         * itself throw before any definition is added, rather than failing at the first injection.
         */
        fun build() = module {
            if (okHttpBuilder == null) {
                throw Exception("App requires a preconfigured OkHttpClient builder - just pass `OkHttpClient.Builder()` if you don't need to configure with anything")
            }

            // A single creates its instance on the first request and reuses it for the life of the
            // Koin container. Here this is the scope being resolved from, and it carries any
            // parameters passed to get or inject.
            single<CryptographyManager> {
                CryptographyManagerProvider(this, it)
            }
            single<EncryptionHelper> {
                EncryptionHelperProvider(this, it)
            }
            single<AppDatabase> {
                AppDatabaseDefinition(this, it)
            }
            single<PreferencesManager> {
                PreferencesManagerProvider(this, it)
            }
            single<AppResponse> {
                AppResponseProvider(this, it)
            }
            single<OkHttpClient> {
                // Unlike the other providers, this one also receives the Builder. Singles are
                // created lazily and the Builder is captured by reference, so a value assigned
                // after build() but before the client's first request is visible to the provider.
                OkHttpClientProvider(this@Builder)(this, it)
            }
            single<Retrofit> {
                RetrofitProvider(this, it)
            }
            // factory builds a new TrimbleApi on every request instead of caching one; MobileApi
            // below is the only other factory here, so everything else in this block is a single
            // or a view model.
            factory<TrimbleApi> {
                TrimbleApiProvider(this, it)
            }
            single<AppExecutors> {
                AppExecutorsProvider(this, it)
            }
            single<BiometricsHandler> {
                BiometricsHandlerProvider(this, it)
            }
            factory<MobileApi> {
                MobileApiProvider(this, it)
            }
            // Although MobileApi is a factory, MobileService is a single, so whatever the
            // service's provider resolves while it is being created is fixed for the container's
            // lifetime.
            single<MobileService> {
                MobileServiceProvider(this, it)
            }
            single<MobileRepository> {
                // Each get() is resolved from the matching parameter type of
                // MobileRepositoryProvider, so the three calls can return different
                // dependencies.
                MobileRepositoryProvider(this, it)
            }
            single<TrimbleService> {
                TrimbleServiceProvider(this, it)
            }
            single<TrimbleRepository> {
                // The get() calls are likewise matched by parameter type, not by position.
                TrimbleRepositoryProvider(this, it)
            }

            // viewModel definitions give each Android ViewModel owner its own instance, which
            // survives configuration changes and is cleared with that owner. The parameters passed
            // in it come from the screen at injection time.
            viewModel<LoginViewModel> {
                LoginViewModelProvider(this, it)
            }
            viewModel<HomeActivityViewModel> {
                HomeActivityViewModelProvider(this, it)
            }
            viewModel<HomeViewModel> {
                HomeViewModelProvider(this, it)
            }
            viewModel<ForgotViewModel> {
                ForgotViewModelProvider(this, it)
            }
            viewModel<RegistrationViewModel> {
                RegistrationViewModelProvider(this, it)
            }
            viewModel<SecurityQuestionsViewModel> {
                SecurityQuestionsViewModelProvider(this, it)
            }
            viewModel<FuelCheckinViewModel> {
                FuelCheckinViewModelProvider(this, it)
            }
            viewModel<RegisterCheckViewModel> {
                RegisterCheckViewModelDefinition(this, it)
            }
            viewModel<TransactionsViewModel> {
                TransactionsViewModelDefinition(this, it)
            }
            viewModel<TransferFundsViewModel> {
                TransferFundsViewModelDefinition(this, it)
            }
            viewModel<ManageRepeatViewModel> {
                ManageRepeatViewModelDefinition(this, it)
            }
            viewModel<ManageTransfersViewModel> {
                ManageTransfersViewModelDefinition(this, it)
            }
            viewModel<AccountManagementViewModel> {
                AccountManagementViewModelDefinition(this, it)
            }
            viewModel<AddBankAccountViewModel> {
                AddBankAccountViewModelDefinition(this, it)
            }
            viewModel<VerifyBankViewModel> {
                VerifyBankViewModelDefinition(this, it)
            }
            viewModel<DynamicPinViewModel> {
                DynamicPinViewModelDefinition(this, it)
            }
            viewModel<ChangePasswordViewModel> {
                ChangePasswordViewModelDefinition(this, it)
            }
            viewModel<ManageBanksViewModel> {
                ManageBanksViewModelDefinition(this, it)
            }
            viewModel<StatementsViewModel> {
                StatementsViewModelDefinition(this, it)
            }
            viewModel<AlertSettingsViewModel> {
                AlertSettingsViewModelDefinition(this, it)
            }
            viewModel<RouteViewModel> {
                RouteViewModelDefinition(this, it)
            }
            viewModel<ChangeSecurityQuestionsViewModel> {
                ChangeSecurityQuestionsViewModelDefinition(this, it)
            }
            viewModel<CreateTripViewModel> {
                CreateTripViewModelDefinition(this, it)
            }
            viewModel<RouteSettingsViewModel> {
                RouteSettingsViewModelDefinition(this, it)
            }
            viewModel<DisclosureCardViewModel> {
                DisclosureCardViewModelDefinition(this, it)
            }
            // SessionManager is a single, so every view model or service that resolves it shares
            // one session object.
            single<SessionManager> {
                SessionManagerProvider(this, it)
            }
        }
    }
}
