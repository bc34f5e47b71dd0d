/*
 * Builds and checks certificate trust against pinned keys. buildChain orders a set of certificates
 * into a chain that starts at the first one, following issuer names and keeping a link only when
 * the issuer name matches and the signature verifies. createTrustManager makes an X509TrustManager
 * from the default-algorithm factory, either on the system store or on a key store holding only
 * certificate entries. validateTrustManager then rejects a manager that accepts a chain of one
 * null element, or whose accepted issuers are empty or not all pinned. Pins are byte results
 * computed reflectively from each certificate's encoded public key and compared as LongBuffers;
 * class names and messages come from decodeString reading data.
 */
package com.jalvetro.dexguard.runtime.net;

import java.lang.reflect.Array;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

final class PinnedCertificateChecker {
    // Encoded string table read by decodeString
    private static final byte[] data;

    // State for the obfuscated control flow
    private static int index = 0;
    /**
     * Set to 164 by the static initializer and later used as the offset for the message thrown
     * when hashing fails in validateTrustManager.
     */
    private static int key = 0;
    /**
     * index and counter are rewritten by most methods, each time as an earlier value plus a
     * constant reduced modulo 128, so they stay in 0 to 127; their parity picks between branches.
     */
    private static int counter = 1;

    static {
        try {
            byte[] table = new byte[519];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, table, 0, 519);
            data = table;
            key = 164;
        } catch (Throwable thrown) {
            // Any failure while filling the table is rethrown unchanged and unchecked, so class
            // initialization fails with it.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the certificates linked upward from certificates[0]: the first element is
     * certificates[0] and each next one is its verified issuer. Certificates that are not reached
     * are left out, so the result can be shorter than the input. An empty input throws
     * ArrayIndexOutOfBoundsException inside the inner try, which reaches the caller as a
     * CertificateException.
     */
    static X509Certificate[] buildChain(X509Certificate[] certificates) throws CertificateException {
        try {
            // Keys are what the reflective call on each certificate returns; a later certificate
            // with an equal key replaces an earlier one.
            AbstractMap map = new HashMap<>();
            int length = certificates.length;
            int state = counter + 80 - 1;
            index = state % 128;
            for (int i = 0; i < length; i++) {
                X509Certificate certificate = certificates[i];
                state = index + 96 - 1;
                counter = state % 128;
                Object principal;
                try {
                    byte[] table = data;
                    // The three decodeString arguments are table[1], table[332] + 1 and
                    // table[511], since ((b | 1) << 1) - (b ^ 1) is b + 1: for b = 6 it gives 14 -
                    // 7 = 7. The class lookups in isIssuedBy, validateTrustManager and this
                    // method's return use the same arguments, so all four load the same class.
                    short classKey = (short) table[1];
                    byte b = table[332];
                    principal = Class.forName(decodeString(classKey, (byte) (((b | 1) << 1) - (b ^ 1)), (byte) table[511]))
                            .getMethod(decodeString(142, (byte) table[117], (byte) (table[332] + 2 - 1)), (Class<?>[]) null)
                            .invoke(certificate, (Object[]) null);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; throwing its cause passes the certificate's own
                    // exception on, and rethrow lets it leave unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                map.put(principal, certificate);
            }
            try {
                X509Certificate certificate = certificates[0];
                X509Certificate issuer = (X509Certificate) map.get(certificate.getIssuerX500Principal());
                // Removing each issuer key right after its lookup means a map entry can serve as
                // an issuer at most once, so a name already used returns null and the loop always
                // ends.
                map.remove(certificate.getIssuerX500Principal());
                AbstractCollection chain = new LinkedList<>();
                chain.add(certificate);
                state = counter + 71;
                index = state % 128;
                while (issuer != null) {
                    state = index;
                    // (s & k) + (s | k) equals s + k, so this is index + 0x6f; for index 3 it is 3
                    // + 111 = 114.
                    state = (state & 0x6f) + (state | 0x6f);
                    counter = state % 128;
                    // Breaking out of link leaves certificate unchanged, so the next lookup uses
                    // the issuer name that was just removed and gets null: the chain stops at the
                    // first issuer that fails the name check or the signature check.
                    link: {
                        issuerMatched: {
                            if (state % 2 != 0) {
                                if (!isIssuedBy(issuer, certificate)) {
                                    break link;
                                }
                                break issuerMatched;
                            }
                            boolean issued = isIssuedBy(issuer, certificate);
                            ((PinnedCertificateChecker) null).superHashCode();
                            if (!issued) {
                                break link;
                            }
                        }
                        // Only after both checks pass is the issuer appended and made the current
                        // certificate.
                        if (!verifySignature(issuer, certificate)) {
                            break link;
                        }
                        state = index;
                        state = (state & 0x11) + (state | 0x11);
                        counter = state % 128;
                        chain.add(issuer);
                        certificate = issuer;
                    }
                    issuer = (X509Certificate) map.get(certificate.getIssuerX500Principal());
                    map.remove(certificate.getIssuerX500Principal());
                }
                int size = chain.size();
                byte[] table = data;
                // The array given to toArray is sized exactly to the chain, so toArray fills and
                // returns that array instead of allocating another.
                return (X509Certificate[]) chain.toArray((Object[]) Array.newInstance(Class.forName(decodeString((short) table[1],
                        (byte) (table[332] + 2 - 1), (byte) table[511])), size));
            } catch (Exception e) {
                // Any Exception while ordering, including a missing first element, becomes a
                // CertificateException with the original as its cause; the outer catch passes it
                // through rethrow unchanged.
                throw (CertificateException) new CertificateException().initCause(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Compares the principal obtained reflectively from the issuer with the certificate's issuer
     * principal; only names are checked here, and verifySignature checks the signature.
     */
    private static boolean isIssuedBy(X509Certificate issuer, X509Certificate certificate) {
        try {
            int current = counter;
            int state = current + 78 - 1;
            index = state % 128;
            if (state % 2 != 0) {
                int nullLength = ((Object[]) null).length;
            }
            // (c ^ k) + ((c & k) << 1) is c + k, here counter + 0x5f: XOR gives the sum without
            // carries and the shifted AND adds the carries back.
            state = (current ^ 0x5f) + ((current & 0x5f) << 1);
            index = state % 128;
            X500Principal principal;
            try {
                byte[] table = data;
                short classKey = (short) table[1];
                byte b = table[332];
                Class<?> type = Class.forName(decodeString(classKey, (byte) ((b & 1) + (b | 1)), (byte) table[511]));
                byte nameKey = (byte) table[117];
                byte b2 = table[332];
                principal = (X500Principal) type.getMethod(decodeString(142, nameKey, (byte) (((b2 | 1) << 1) - (b2 ^ 1))), (Class<?>[]) null)
                        .invoke(issuer, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // X500Principal.equals compares distinguished names, so a different issuer name makes
            // this false.
            return principal.equals(certificate.getIssuerX500Principal());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns true only when certificate.verify accepts the issuer's public key; any Exception
     * from verify, such as a bad signature or an unsupported key, yields false instead of
     * propagating.
     */
    private static boolean verifySignature(X509Certificate issuer, X509Certificate certificate) {
        int state = index;
        // ((s | k) << 1) - (s ^ k) is another form of s + k: for s = 1 and k = 0x13 it gives 38 -
        // 18 = 20.
        state = ((state | 0x13) << 1) - (state ^ 0x13);
        counter = state % 128;
        try {
            certificate.verify(issuer.getPublicKey());
            if (state % 2 == 0) {
                int quotient = 4 / 0;
            }
        } catch (Exception e) {
            return false;
        }
        int current = counter;
        state = ((current | 0x2d) << 1) - (current ^ 0x2d);
        index = state % 128;
        state = ((index | 0x39) << 1) - (index ^ 0x39);
        counter = state % 128;
        state = ((counter | 0xb) << 1) - (counter ^ 0xb);
        index = state % 128;
        return true;
    }

    /**
     * Returns the first trust manager of the default-algorithm factory. A null key store
     * initialises the factory on default trust material and skips validation; a non-null store
     * must hold at least one certificate entry and no key entries, and the resulting manager must
     * pass validateTrustManager. Failures surface as IllegalArgumentException or
     * IllegalStateException with decoded messages.
     */
    static X509TrustManager createTrustManager(KeyStore keyStore) {
        int state = index + 108 - 1;
        counter = state % 128;
        int parity = state % 2;
        TrustManagerFactory factory;
        try {
            factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            if (parity == 0) {
                int quotient = 80 / 0;
            }
            if (keyStore == null) {
                // The cast selects the KeyStore overload of init; with null, JSSE falls back to
                // its default trust store.
                factory.init((KeyStore) null);
                state = counter + 62 - 1;
                index = state % 128;
            } else {
                try {
                    // aliases throws KeyStoreException when the store has not been loaded, which
                    // the inner catch turns into an IllegalArgumentException.
                    Enumeration<String> aliases = keyStore.aliases();
                    state = index + 87;
                    counter = state % 128;
                    int certificateCount = 0;
                    while (aliases.hasMoreElements()) {
                        state = counter + 67;
                        index = state % 128;
                        String alias = aliases.nextElement();
                        boolean keyEntry = keyStore.isKeyEntry(alias);
                        if (state % 2 != 0) {
                            int quotient = 31 / 0;
                        }
                        // Key entries are not allowed in the pinned key store
                        if (keyEntry) {
                            byte[] table = data;
                            throw new IllegalArgumentException(decodeString((short) table[75], (byte) table[84],
                                    (byte) table[40]));
                        }
                        if (keyStore.isCertificateEntry(alias)) {
                            state = counter + 98 - 1;
                            index = state % 128;
                            if (state % 2 != 0) {
                                certificateCount += 61;
                            } else {
                                // ((c | 1) << 1) - (c ^ 1) is c + 1, so 0 becomes 2 - 1 = 1;
                                // afterwards only whether the count is zero matters.
                                certificateCount = ((certificateCount | 1) << 1) - (certificateCount ^ 1);
                            }
                        }
                        state = counter;
                        state = (state ^ 0x7d) + ((state & 0x7d) << 1);
                        index = state % 128;
                    }
                    // An empty store, or one whose entries are neither key nor certificate
                    // entries, ends here.
                    if (certificateCount == 0) {
                        byte[] table = data;
                        throw new IllegalArgumentException(decodeString(243, (byte) -table[115],
                                (byte) table[11]));
                    }
                } catch (KeyStoreException e) {
                    byte[] table = data;
                    throw new IllegalArgumentException(decodeString(203, (byte) table[4], (byte) table[9]));
                }
                state = index;
                counter = (state + 84 - 1) % 128;
                state = (state & 0x6f) + (state | 0x6f);
                counter = state % 128;
                // init runs only after the scan, so the factory never receives a store that holds
                // key entries or no certificates.
                factory.init(keyStore);
                if (state % 2 == 0) {
                    int quotient = 81 / 0;
                }
                state = index;
                state = (state ^ 0x4f) + ((state & 0x4f) << 1);
                counter = state % 128;
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            byte[] table = data;
            // A missing default algorithm or a failing init from either branch lands here; the
            // inner catch covers only the alias scan, so an init failure reports this different
            // message.
            throw new IllegalArgumentException(decodeString((short) table[31], 28, (byte) table[18]));
        }
        // TrustManagerUtil.getManagers is tried first; only a null result falls back to the
        // factory's own getTrustManagers.
        TrustManager[] managers = TrustManagerUtil.getManagers(factory);
        if (managers == null) {
            state = index + 111;
            counter = state % 128;
            managers = factory.getTrustManagers();
            if (state % 2 == 0) {
                ((PinnedCertificateChecker) null).superHashCode();
            }
        }
        // Only the first manager is used, and the cast requires it to be an X509TrustManager,
        // otherwise ClassCastException is thrown.
        X509TrustManager manager = (X509TrustManager) managers[0];
        if (keyStore != null) {
            // With no key store there are no pins, so the manager is returned without the checks.
            validateTrustManager(manager, keyStore);
        }
        state = index;
        state = (state ^ 0x5f) + ((state & 0x5f) << 1);
        counter = state % 128;
        return manager;
    }

    /**
     * Returns normally only if the manager rejects a one-element chain holding null, reports a
     * non-empty list of accepted issuers, and every accepted issuer's public key hash is among the
     * hashes of the key store's certificate entries; each failed condition throws
     * IllegalStateException with its own decoded message.
     */
    private static void validateTrustManager(X509TrustManager manager, KeyStore keyStore) {
        int state = index + 98 - 1;
        counter = state % 128;
        boolean acceptsInvalidChain = false;
        // A trust manager that accepts a chain holding only null is rejected
        try {
            byte[] table = data;
            short classKey = (short) table[1];
            byte b = table[332];
            X509Certificate[] certificates = (X509Certificate[]) Array.newInstance(Class.forName(decodeString(classKey,
                    (byte) ((b ^ 1) + ((b & 1) << 1)), (byte) table[511])), 1);
            certificates[0] = null;
            // The default trust manager algorithm name is passed as the authType; an exception of
            // any type counts as rejection.
            manager.checkServerTrusted(certificates, TrustManagerFactory.getDefaultAlgorithm());
            acceptsInvalidChain = true;
        } catch (Exception e) {
            // expected: the chain is rejected
        }
        // Set only when checkServerTrusted returned without throwing.
        if (acceptsInvalidChain) {
            byte[] table = data;
            throw new IllegalStateException(decodeString(323, (byte) table[171], (byte) table[9]));
        }
        X509Certificate[] acceptedIssuers = manager.getAcceptedIssuers();
        // A null or empty issuer list falls through to the final throw, since nothing could be
        // checked against the pins.
        if (acceptedIssuers != null) {
            state = counter;
            state = (state & 0x4d) + (state | 0x4d);
            index = state % 128;
            boolean empty;
            if (state % 2 != 0) {
                int length = acceptedIssuers.length;
                int nullLength = ((Object[]) null).length;
                empty = length == 0;
            } else {
                empty = acceptedIssuers.length == 0;
            }
            if (!empty) {
                try {
                    // Pins are computed once before the loop and reused for every accepted issuer.
                    LongBuffer[] pinnedKeys = collectPinnedKeys(keyStore);
                    int length = acceptedIssuers.length;
                    state = counter;
                    state = (state & 0x2f) + (state | 0x2f);
                    index = state % 128;
                    for (int i = 0; i < length; i++) {
                        state = counter;
                        state = ((state | 0x29) << 1) - (state ^ 0x29);
                        index = state % 128;
                        // A single accepted issuer without a matching pin rejects the whole
                        // manager.
                        if (!matchesPinnedKey(acceptedIssuers[i], pinnedKeys)) {
                            byte[] table = data;
                            throw new IllegalStateException(decodeString(376, (byte) -table[460], (byte) table[9]));
                        }
                        state = index + 45;
                        counter = state % 128;
                    }
                } catch (NoSuchAlgorithmException e) {
                    byte[] table = data;
                    // The offset is the static key field, set to 164 in the static initializer.
                    throw new IllegalStateException(decodeString((short) key, (byte) -table[328], (byte) table[171]));
                }
                state = index + 110 - 1;
                counter = state % 128;
                if (state % 2 != 0) {
                    return;
                }
                int quotient = 39 / 0;
                return;
            }
        }
        byte[] table = data;
        // Reached only when acceptedIssuers is null or empty; the successful path returns before
        // it.
        throw new IllegalStateException(decodeString(433, (byte) table[40], (byte) table[9]));
    }

    /**
     * Hashes the public key of every certificate entry in alias order; other entries are skipped,
     * so the result may be shorter than keyStore.size(), which only sizes the list.
     */
    private static LongBuffer[] collectPinnedKeys(KeyStore keyStore) {
        try {
            List list = new ArrayList<>(keyStore.size());
            Enumeration<String> aliases = keyStore.aliases();
            int state = index;
            state = (state ^ 0x65) + ((state & 0x65) << 1);
            counter = state % 128;
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                if (keyStore.isCertificateEntry(alias)) {
                    state = counter;
                    state = (state & 0x4f) + (state | 0x4f);
                    index = state % 128;
                    // The cast requires each certificate entry to hold an X509Certificate; another
                    // type throws ClassCastException, which the catch below does not cover.
                    list.add(publicKeyHash((X509Certificate) keyStore.getCertificate(alias)));
                    if (state % 2 != 0) {
                        int nullLength = ((Object[]) null).length;
                    }
                    state = index;
                    state = (state ^ 0x7d) + ((state & 0x7d) << 1);
                    counter = state % 128;
                }
                state = counter;
                state = ((state | 0x4d) << 1) - (state ^ 0x4d);
                index = state % 128;
            }
            // toArray with a zero-length LongBuffer array returns a new array of exactly the
            // list's size.
            LongBuffer[] buffers = (LongBuffer[]) list.toArray(new LongBuffer[0]);
            state = counter;
            state = ((state | 0x19) << 1) - (state ^ 0x19);
            index = state % 128;
            if (state % 2 != 0) {
                int quotient = 11 / 0;
            }
            return buffers;
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            byte[] table = data;
            // Same decodeString arguments as the KeyStoreException message in createTrustManager,
            // so both report the same text.
            throw new IllegalArgumentException(decodeString(203, (byte) table[4], (byte) table[9]));
        }
    }

    /**
     * Hashes the certificate's public key and scans pinnedKeys linearly for an equal buffer; a
     * match ends the scan, and an empty array gives false.
     */
    static boolean matchesPinnedKey(X509Certificate certificate, LongBuffer[] pinnedKeys) throws NoSuchAlgorithmException {
        int state = counter + 102 - 1;
        index = state % 128;
        Buffer buffer;
        int length;
        int i;
        if (state % 2 != 0) {
            buffer = publicKeyHash(certificate);
            length = pinnedKeys.length;
            i = 1;
        } else {
            buffer = publicKeyHash(certificate);
            length = pinnedKeys.length;
            i = 0;
        }
        while (i < length) {
            state = index + 124 - 1;
            counter = state % 128;
            // rewind sets both positions to zero, and LongBuffer.equals compares only remaining
            // elements, so the full hashes are compared whatever positions earlier calls left.
            if (pinnedKeys[i].rewind().equals(buffer.rewind())) {
                state = counter;
                state = ((state | 0x69) << 1) - (state ^ 0x69);
                index = state % 128;
                return state % 2 == 0;
            }
            // Together with the next line this advances i by one.
            i += 2;
            i--;
            state = index;
            state = (state ^ 0x3d) + ((state & 0x3d) << 1);
            counter = state % 128;
        }
        state = index + 91;
        counter = state % 128;
        if (state % 2 != 0) {
            return false;
        }
        int nullLength = ((Object[]) null).length;
        return false;
    }

    /**
     * Obtains an object from a static method of a class loaded by decoded name, passing a decoded
     * name string, then invokes one of its methods on the encoded public key bytes and wraps the
     * returned bytes as longs.
     */
    private static LongBuffer publicKeyHash(X509Certificate certificate) throws NoSuchAlgorithmException {
        try {
            int state = counter;
            state = (state ^ 0x25) + ((state & 0x25) << 1);
            index = state % 128;
            byte[] table = data;
            String name = decodeString(291, (byte) (table[31] - 0 - 1), (byte) table[171]);
            state = index;
            state = (state ^ 0x59) + ((state & 0x59) << 1);
            counter = state % 128;
            state = (counter & 0x13) + (counter | 0x13);
            index = state % 128;
            Object instance;
            try {
                Object[] arguments = {name};
                instance = Class.forName(decodeString(297, 45, (byte) table[511]))
                        .getMethod(decodeString(504, 61, (byte) (table[332] + 2 - 1)), String.class).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // getEncoded gives the key in its standard encoded form, so certificates sharing a
            // public key feed identical bytes here.
            byte[] encoded = certificate.getPublicKey().getEncoded();
            int current = index;
            counter = (current + 104 - 1) % 128;
            state = (current ^ 0x75) + ((current & 0x75) << 1);
            counter = state % 128;
            byte[] output;
            try {
                Object[] arguments = {encoded};
                output = (byte[]) Class.forName(decodeString(297, 45, (byte) table[511]))
                        .getMethod(decodeString(61, (byte) table[31], (byte) -table[248]), byte[].class).invoke(instance, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // ByteBuffer.wrap uses big-endian order and asLongBuffer covers output.length / 8
            // longs, so a 32-byte result becomes 4 longs and any trailing 1 to 7 bytes take no
            // part in comparisons.
            LongBuffer buffer = ByteBuffer.wrap(output).asLongBuffer();
            state = counter + 4 - 1;
            index = state % 128;
            if (state % 2 != 0) {
                int quotient = 81 / 0;
            }
            return buffer;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the encoded table
    private static String decodeString(int offset, int lengthKey, short seed) {
        // The parity of index + 21 picks the length formula, 29 >>> lengthKey or 72 - lengthKey,
        // with matching offset and seed adjustments; for lengthKey 60 the odd branch gives 72 - 60
        // = 12 bytes.
        int state = index + 21;
        int next = state % 128;
        counter = next;
        int position;
        int value;
        byte[] output;
        int outIndex;
        byte[] table;
        int length;
        decode: {
            if (state % 2 == 0) {
                length = 29 >>> lengthKey;
                position = offset + 90;
                table = data;
                value = seed + 82;
                output = new byte[length];
                if (table != null) {
                    outIndex = 1;
                    break decode;
                }
                outIndex = 1;
            } else {
                length = 72 - lengthKey;
                position = offset + 4;
                table = data;
                value = seed + 65;
                output = new byte[length];
                if (table != null) {
                    outIndex = 0;
                    break decode;
                }
                outIndex = 0;
            }
            next += 125;
            index = next % 128;
            value = length - position - 2;
        }
        // Each pass stores the current value as one byte, then subtracts the next table byte plus
        // 2: from value 100 and table byte 5 the next output byte is 100 - 5 - 2 = 93. position is
        // incremented before each read, so the first byte read is one past the adjusted offset,
        // and the loop stops after length bytes.
        while (true) {
            position++;
            int nextIndex = outIndex + 1;
            output[outIndex] = (byte) value;
            if (nextIndex == length) {
                // This is the hibyte String constructor: with 0 each char is the byte's unsigned
                // value, so bytes map one for one to chars 0 to 255.
                return new String(output, 0);
            }
            byte b = table[position];
            outIndex = nextIndex;
            value = value - b - 2;
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased, so any Throwable, checked or not, is
     * thrown as is without being declared; callers write throw rethrow(...) so the compiler treats
     * the statement as ending there, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash code for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
