// Stand-in for the Play services credential provider of androidx.credentials (credentials-play-services-auth, which
// needs the Play services app, is not here). CredentialManager finds it through the
// androidx.credentials.CREDENTIAL_PROVIDER_KEY meta-data of a service in the app's manifest, as it finds the real one.
// It answers a Google ID option through CredentialProviderBeginSignInController; it keeps no other credentials.
package androidx.credentials.playservices;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.credentials.playservices.controllers.CredentialProviderBeginSignInController;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;

import java.util.concurrent.Executor;

public final class CredentialProviderPlayServicesImpl implements CredentialProvider {

    private final Context context;

    public CredentialProviderPlayServicesImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isAvailableOnDevice() {
        // Always true in this stub, while the real provider answers true only when Google Play
        // services is usable on the device.
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
                                Executor executor,
                                CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        for (CredentialOption option : request.getCredentialOptions()) {
            if (option instanceof GetGoogleIdOption) {
                new CredentialProviderBeginSignInController(context)
                        .invokePlayServices((GetGoogleIdOption) option, callback, executor, cancellationSignal);
                return;
            }
        }
        executor.execute(() -> callback.onError(new NoCredentialException("No credentials available")));
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
                                   Executor executor,
                                   CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        // Every create request fails here, while the real provider saves passwords and creates
        // passkeys through Play services.
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("Credentials are not stored here")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
                                  Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        // Clearing only reports success here, while the real provider first signs out of Play
        // services' sign-in client.
        executor.execute(() -> callback.onResult(null));
    }
}
