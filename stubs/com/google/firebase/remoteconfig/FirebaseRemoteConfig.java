// Stand-in for the Firebase Remote Config client (Firebase Remote Config is not served). fetchAndActivate fetches the
// key/value config with an HTTP GET from the URL in the system property calvedex.remoteconfig.url (a JSON object of
// string values, either itself or under "entries" as a Remote Config fetch answer has them) and makes it the active
// config. It fetches on every call; there is no fetch throttling and no config kept on disk.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {

    public static final String URL_PROPERTY = "calvedex.remoteconfig.url";

    private static FirebaseRemoteConfig instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RemoteConfigFetch");
        thread.setDaemon(true);
        return thread;
    });
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private volatile Map<String, String> activeConfig = Collections.emptyMap();

    FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are applied at once and kept only in memory, where the library also stores
        // them on disk for later launches.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Completes with true when the fetched config differs from the one active before, false when it is the same. */
    public Task<Boolean> fetchAndActivate() {
        final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                Map<String, String> fetched = fetch();
                // Configs are compared by content, so a fresh fetch of unchanged values gives
                // false here, where the library gives true whenever it activates a newer fetch.
                boolean changed = !fetched.equals(activeConfig);
                activeConfig = Collections.unmodifiableMap(fetched);
                source.setResult(changed);
            } catch (FirebaseRemoteConfigException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue(activeConfig.get(key));
    }

    private Map<String, String> fetch() throws FirebaseRemoteConfigException {
        String url = System.getProperty(URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            throw new FirebaseRemoteConfigClientException("No remote config URL is set (system property " + URL_PROPERTY + ").");
        }
        HttpURLConnection connection = null;
        try {
            int timeoutMillis = (int) Math.min(Integer.MAX_VALUE, settings.getFetchTimeoutInSeconds() * 1000L);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new FirebaseRemoteConfigServerException(status, "Fetch failed: the server answered HTTP " + status + ".");
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
                body = new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
            JSONObject json = new JSONObject(body);
            JSONObject entries = json.optJSONObject("entries");
            if (entries == null) entries = json;
            Map<String, String> config = new HashMap<>();
            for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                String key = keys.next();
                config.put(key, entries.get(key).toString());
            }
            return config;
        } catch (IOException | JSONException e) {
            throw new FirebaseRemoteConfigClientException("Fetch failed: " + e.getMessage(), e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
