/*
 * Encrypts and decrypts strings with a Tink AEAD primitive. Its AES256-GCM keyset is kept in
 * shared preferences and tied to a master key URI built from a prefix and a Keystore key alias.
 * One instance is created on the first getInstance call and reused, so the context of that first
 * call decides which package name goes into the preference names. Ciphertext travels as Base64
 * text, and decrypt needs the same associated data that encrypt was given.
 */
package fendaVex;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AeadFactory;
import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.subtle.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

@RequiresApi(23)
public class EncryptionHelper {

    private static final String FIRST_VALUE;

    private static final String SECOND_VALUE;
    private static EncryptionHelper instance;
    private final Aead aead;
    private final String packageName;

    static {
        FIRST_VALUE = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
        SECOND_VALUE = JalreVia.JalreVia_2.AldeLio(new byte[]{}, "");
    }

    private EncryptionHelper(Context context) throws GeneralSecurityException, IOException {
        TinkConfig.register();
        packageName = context.getPackageName();
        // Returns the alias of a Keystore AES256-GCM master key, creating the key on first use;
        // the alias is appended to a prefix to form the master key URI.
        String default_keyset = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        EncryptedSharedPreferences.PrefKeyEncryptionScheme unused = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
        aead = AeadFactory.getPrimitive(new AndroidKeysetManager.Builder()
                .withKeyTemplate(EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM.getKeyTemplate())
                .withSharedPref(context,
                        JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + context.getPackageName(),
                        JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + context.getPackageName())
                .withMasterKeyUri(JalreVia.JalreVia_2.AldeLio(new byte[]{}, "") + default_keyset)
                .build()
                .getKeysetHandle());
    }

    public static synchronized EncryptionHelper getInstance(Context context) throws GeneralSecurityException, IOException {
        // Once the instance exists, later calls ignore their context argument.
        if (instance == null) {
            instance = new EncryptionHelper(context);
        }
        return instance;
    }

    public String encrypted(String content, String aad) throws GeneralSecurityException {
        byte[] finalCT = aead.encrypt(content.getBytes(StandardCharsets.UTF_8),
                TextUtils.isEmpty(aad) ? null : aad.getBytes(StandardCharsets.UTF_8));
        String base64 = Base64.encode(finalCT);
        return base64;
    }

    public String decrypted(String content, String aad) throws GeneralSecurityException {
        byte[] finalCT = Base64.decode(content, Base64.DEFAULT);
        // A wrong key, altered bytes or a different aad make decrypt throw
        // GeneralSecurityException instead of returning wrong text.
        byte[] result = aead.decrypt(finalCT,
                TextUtils.isEmpty(aad) ? null : aad.getBytes(StandardCharsets.UTF_8));
        String text = StandardCharsets.UTF_8.decode(ByteBuffer.wrap(result)).toString();
        return text;
    }
}
