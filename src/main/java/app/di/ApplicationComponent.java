/*
 * Application-level component that holds the application context module and hands out service and
 * retained component builders, each built around this same instance. It also supplies the
 * onboarding repository, which reads the context from the module, opens a local data source on it
 * and wires every store helper over that single source. injectApplication does nothing, so
 * injecting the application has no side effects here.
 */
package app.di;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import onboarding.OnBoardingRepository;
import onboarding.StoreAccess;
import onboarding.StoreCleaner;
import onboarding.StoreExporter;
import onboarding.StoreImporter;
import onboarding.StoreReader;
import onboarding.StoreWatcher;
import onboarding.StoreWriter;

import storage.LocalDataSource;

public final class ApplicationComponent extends ApplicationComponentBase {
    public final ApplicationContextModule module;

    public final ApplicationComponent self = this;

    public ApplicationComponent(ApplicationContextModule module) {
        this.module = module;
    }

    @Override
    public final void injectApplication() {
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder(self);
    }

    @Override
    public final RetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilder(self);
    }

    /**
     * Builds a new data source and repository on every call, so callers never share one; the
     * cleaner is made twice, once inside StoreAccess and once on its own, both over the same data
     * source.
     */
    public static OnBoardingRepository provideOnBoardingRepository(ApplicationComponent component) {
        ApplicationContextModule module = component.module;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module);
        if (context != null) {
            LocalDataSource dataSource = new LocalDataSource(context);
            return new OnBoardingRepository(
                    new StoreAccess(new StoreReader(dataSource), new StoreWriter(dataSource),
                            new StoreCleaner(dataSource)),
                    new StoreCleaner(dataSource), new StoreWatcher(dataSource),
                    new StoreExporter(dataSource), new StoreImporter(dataSource));
        } else {
            // A null context stops the build with this exception instead of passing null into
            // LocalDataSource.
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
