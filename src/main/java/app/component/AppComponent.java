package app.component;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mixpanel.android.mpmetrics.MPConfig;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.talreto.app.R;

import app.analytics.AnalyticsLogger;
import app.config.MobileServiceConfig;
import app.contactsdb.ContactsDao;
import app.contactstore.ContactsRepository;
import app.db.DatabaseHelper;
import app.importsdb.ImportedContactsDao;

/**
 * The app's object graph: one instance of each collaborator the services ask for, built once from
 * the application context.
 */
public final class AppComponent {
    private static AppComponent instance;

    public final Context context;
    public final MobileServiceConfig mobileConfig;
    public final FirebaseCrashlytics crashLogger;
    public final AnalyticsLogger logger;
    public final ContactsRepository contactsRepository;

    public static synchronized AppComponent get(Context context) {
        // Built again only for another application (as each test under Robolectric has).
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppComponent(context.getApplicationContext());
        }
        return instance;
    }

    private AppComponent(Context context) {
        this.context = context;
        this.mobileConfig = new MobileServiceConfig(PreferenceManager.getDefaultSharedPreferences(context));
        this.crashLogger = FirebaseCrashlytics.getInstance();
        // The Mixpanel project token and server are settings (res/values/strings.xml). Without a
        // token nothing is sent: the events stay queued in Mixpanel's database.
        String token = context.getString(R.string.mixpanel_token);
        String serverUrl = context.getString(R.string.mixpanel_server_url);
        MPConfig mixpanelConfig = MPConfig.getInstance(context);
        if (!serverUrl.isEmpty()) {
            mixpanelConfig.setServerURL(serverUrl);
        }
        mixpanelConfig.setOfflineMode(token::isEmpty);
        MixpanelAPI mixpanel = MixpanelAPI.getInstance(context, token, false);
        this.logger = new AnalyticsLogger(mobileConfig, FirebaseAnalytics.getInstance(context), mixpanel, null);
        AnalyticsLogger.instance = logger;
        DatabaseHelper dbHelper = new DatabaseHelper(context);
        this.contactsRepository = new ContactsRepository(new ContactsDao(dbHelper), new ImportedContactsDao(dbHelper), logger);
    }
}
