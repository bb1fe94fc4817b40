/*
 * Stand-in for the device keystore provider that the platform registers as "AndroidKeyStore",
 * which needs the device's secure hardware and can't run here. It is a plain in-memory keystore:
 * entries live until the process ends; like the device keystore it loads from no stream and
 * can't be stored to one. The host's side (a test's setup) puts it in place with install().
 */
package keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

public final class InMemoryKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";

    public InMemoryKeyStoreProvider() {
        super(NAME, "1.0", "In-memory stand-in for the device keystore");
        put("KeyStore." + NAME, Store.class.getName());
    }

    /** Registers the provider first in line, once. */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Security.insertProviderAt(new InMemoryKeyStoreProvider(), 1);
        }
    }

    /** One entry: a key (null for a certificate entry), its certificate chain and when it was set. */
    private record Entry(Key key, Certificate[] chain, Date created) {
    }

    /** The keystore itself. Entries are shared by every instance, as on a device. */
    public static final class Store extends KeyStoreSpi {
        private static final Map<String, Entry> ENTRIES = Collections.synchronizedMap(new LinkedHashMap<>());

        @Override
        public Key engineGetKey(String alias, char[] password) {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.key;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry == null || entry.chain == null ? null : entry.chain.clone();
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Certificate[] chain = engineGetCertificateChain(alias);
            return chain == null || chain.length == 0 ? null : chain[0];
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.created;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            ENTRIES.put(alias, new Entry(key, chain == null ? null : chain.clone(), new Date()));
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Encoded keys are not supported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            ENTRIES.put(alias, new Entry(null, new Certificate[] {cert}, new Date()));
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (ENTRIES) {
                return Collections.enumeration(new ArrayList<>(ENTRIES.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry != null && entry.key != null;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            Entry entry = ENTRIES.get(alias);
            return entry != null && entry.key == null;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            synchronized (ENTRIES) {
                for (Map.Entry<String, Entry> entry : ENTRIES.entrySet()) {
                    Certificate[] chain = entry.getValue().chain;
                    if (chain != null && chain.length > 0 && chain[0].equals(cert)) {
                        return entry.getKey();
                    }
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("The device keystore can't be written to a stream");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) {
                throw new IllegalArgumentException("The device keystore loads from no stream");
            }
        }
    }
}
