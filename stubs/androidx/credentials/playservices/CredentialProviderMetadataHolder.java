// Stand-in for the manifest service of androidx.credentials' Play services provider (credentials-play-services-auth is
// not here). It is never started: CredentialManager only reads its androidx.credentials.CREDENTIAL_PROVIDER_KEY
// meta-data from the app's manifest to find CredentialProviderPlayServicesImpl.
package androidx.credentials.playservices;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class CredentialProviderMetadataHolder extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
