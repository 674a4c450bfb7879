// Stand-in for the Google sign-in controller of androidx.credentials' Play services provider (credentials-play-services-
// auth, which needs the Play services app, is not here). There is no account picker: it signs in the account that the
// system property calvedex.signin.account names ("Display Name <email>" or just "email") and answers with a Google ID
// token credential for it, whose ID token (an unsigned JWT) carries that name and email for the server client id of
// the option. With no account set, the user is taken to have cancelled.
package androidx.credentials.playservices.controllers;

import android.content.Context;
import android.os.CancellationSignal;
import android.util.Base64;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;

public final class CredentialProviderBeginSignInController {

    public static final String ACCOUNT_PROPERTY = "calvedex.signin.account";

    public final Context context;
    public CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback;
    public Executor executor;

    public CredentialProviderBeginSignInController(Context context) {
        this.context = context;
    }

    public void invokePlayServices(GetGoogleIdOption option,
                                   CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback,
                                   Executor executor, CancellationSignal cancellationSignal) {
        this.callback = callback;
        this.executor = executor;
        if (cancellationSignal != null && cancellationSignal.isCanceled()) return;
        String account = System.getProperty(ACCOUNT_PROPERTY);
        if (account == null || account.trim().isEmpty()) {
            executor.execute(() -> callback.onError(new GetCredentialCancellationException("activity is cancelled by the user.")));
            return;
        }
        String name = null;
        String email = account.trim();
        int open = email.indexOf('<');
        if (open >= 0 && email.endsWith(">")) {
            name = email.substring(0, open).trim();
            email = email.substring(open + 1, email.length() - 1).trim();
        }
        try {
            // Only the option's server client id is used; its nonce, authorized-accounts filter
            // and auto-select flag, which the real controller hands to Play services, have no
            // effect here.
            String idToken = idToken(option.getServerClientId(), email, name);
            GoogleIdTokenCredential credential =
                    new GoogleIdTokenCredential(email, idToken, name, null, null, null, null);
            executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
        } catch (JSONException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String idToken(String audience, String email, String name) throws JSONException, NoSuchAlgorithmException {
        long now = System.currentTimeMillis() / 1000L;
        JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
        JSONObject payload = new JSONObject()
                .put("iss", "https://accounts.google.com")
                .put("aud", audience)
                .put("sub", subject(email))
                .put("email", email)
                .put("email_verified", true)
                .put("iat", now)
                .put("exp", now + 3600L);
        if (name != null && !name.isEmpty()) payload.put("name", name);
        return encode(header.toString()) + "." + encode(payload.toString()) + ".";
    }

    /** A stable numeric account id derived from the email. */
    private static String subject(String email) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(email.toLowerCase().getBytes(StandardCharsets.UTF_8));
        long id = 0;
        for (int i = 0; i < 8; i++) id = (id << 8) | (digest[i] & 0xff);
        return Long.toUnsignedString(id);
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
