/*
 * Compares an expected value, passed as eight or four ints, four or two longs, or a 32- or
 * 64-digit hex string, against byte arrays computed for each element of an array reached
 * reflectively from a Context, and reports the result as an int relative to okValue. The public
 * overloads pack their input into an IntBuffer or LongBuffer and hand it to verifyIntDigest or
 * verifyLongDigest. Those methods fetch objects through reflection, feed each element's bytes to
 * an engine object and compare the resulting array with the buffer. Every class, method and field
 * name used there, and the strip pattern for hex input, is built at run time by decodeString from
 * encodedData. Two shared static ints are stepped on nearly every call, and the parity of the sums
 * picks between branches and, in the overloads without okValue, picks okValue itself.
 */
package com.jalvetro.dexguard.runtime.detection;

import android.content.Context;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;

public class CertificateChecker {
    // Junk state updated on every call by the control-flow obfuscation.
    private static int stateCounter;
    /**
     * Partner of stateCounter. Most methods read one of the pair, add a constant (often written as
     * a bit-mixing expression that equals plain addition) and store the sum modulo 128 in the
     * other. Only the parity of these sums is ever tested.
     */
    private static int previousState = 1;
    /**
     * Source bytes for decodeString. Each decoded name starts at a computed offset, and single
     * entries are also read as seeds and keys for those calls, so changing any byte changes every
     * name that uses it.
     */
    private static final byte[] encodedData = {83, -120, -44, 102, -16, 7, -17, 0, 3, 2, 51, -56, -15, -2, -9, 12, -12, -9, 67,
            -24, -47, -2, -9, 12, -22, 1, -16, 7, -17, 0, 3, 2, 51, -56, -15, -2, -9, 12, -12, -9, 67, -69, 0, 60, -37,
            -20, -5, -11, 7, -9, -1, 21, -23, -16, 10, -9, -1, -16, 6, -24, 18, 48, -72, 11, -1, -21, 0, 6, -14, -8, 72,
            -34, -27, -17, -3, 15, -9, -1, 30, -40, -1, -1, -17, -4, -16, 7, -17, 0, 3, 2, 51, -56, -15, -2, -9, 12,
            -12, -9, 67, -69, 0, 60, -37, -20, -5, -11, 7, -9, -1, 25, -40, 5, -12, 7, -1, -10, 10, -22, -4, 0, 10, -17,
            -8, -1, -1, -17, -4, -1, -18, 33, -20, -5, -11, 7, -9, -1, 25, -40, 5, -12, 2, 42, -58, 2, 12, 33, -52, -3,
            14, -27, 8, 4, 17, -8, -6, -4, -1, -18, 33, -20, -5, -11, 7, -9, -1, 21, -23, -16, 10, -9, -1, -16, -1, -18,
            33, -20, -5, -11, 7, -9, -1, 20, -22, -15, 5, -1, -18, 40, -40, -8, -4, 16, -16, 8, -5, 6, 12, -16, 7, -17,
            0, 3, 2, 51, -56, -15, -2, -9, 12, -12, -9, 67, -69, 0, 60, -40, -25, -1, -10, 10, -22, -4, 0, 10};

    /**
     * ((a | b) << 1) - (a ^ b) equals a + b, so entryNext is stateCounter + 57. An even sum
     * chooses okValue 1 and an odd one okValue 0, so the returned code must be read against the
     * value chosen: 0 means a match when okValue is 0, but a mismatch (1 ^ 1) when it is 1.
     */
    public static int checkCertificate(Context context) {
        int entryState = stateCounter;
        int entryNext = ((entryState | 0x39) << 1) - (entryState ^ 0x39);
        previousState = entryNext % 128;
        int result;
        if ((entryNext % 2 == 0 ? 23 : 54) != 54) {
            result = checkCertificate(context, 1);
        } else {
            result = checkCertificate(context, 0);
        }
        int exitState = stateCounter;
        // (a ^ b) + ((a & b) << 1) is also a + b, so previousState becomes stateCounter + 23
        // modulo 128.
        int exitNext = (exitState ^ 0x17) + ((0x17 & exitState) << 1);
        previousState = exitNext % 128;
        if ((exitNext % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 51 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Supplies the built-in expected value as eight ints (256 bits) and forwards okValue
     * unchanged; both branches pass the same constants.
     */
    public static int checkCertificate(Context context, int okValue) {
        int entryState = stateCounter;
        int entryNext = (entryState & 0x19) + (entryState | 0x19);
        previousState = entryNext % 128;
        int result;
        if ((entryNext % 2 == 0 ? 1 : 0) != 1) {
            result = checkCertificate(context, -340721953, 423796889, -1299725349, 16741153, 1645552769,
                    -1414351161, -875711814, 1486137192, okValue);
        } else {
            result = checkCertificate(context, -340721953, 423796889, -1299725349, 16741153, 1645552769,
                    -1414351161, -875711814, 1486137192, okValue);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Hex-string entry with okValue fixed at 0, so results read 0 for a match, 1 for no match, 2
     * for failure and 3 for a bad length.
     */
    public static int checkCertificate(Context context, String hexHash) {
        int entryState = stateCounter;
        int entryNext = ((entryState | 0x1f) << 1) - (entryState ^ 0x1f);
        previousState = entryNext % 128;
        int result = checkCertificate(context, hexHash, 0);
        int exitState = stateCounter;
        int exitNext = (exitState & 0x13) + (exitState | 0x13);
        previousState = exitNext % 128;
        return result;
    }

    // Accepts a hash of 32 or 64 hex digits; any other length yields okValue ^ 3.
    public static int checkCertificate(Context context, String hexHash, int okValue) {
        // entryNext is previousState + 33, and its parity picks how the strip pattern below is
        // decoded.
        int entryState = previousState;
        int marker = 33;
        int entryNext = (entryState & 0x21) + (entryState | 0x21);
        stateCounter = entryNext % 128;
        String digits;
        l1: {
            l2: {
                if ((entryNext % 2 != 0 ? 1 : 0) != 1) {
                    // A null hexHash throws here, outside any catch, so the exception reaches the
                    // caller instead of becoming an outcome code.
                    String lower = hexHash.toLowerCase();
                    byte[] table = CertificateChecker.encodedData;
                    byte seed = table[129];
                    // ((seed | -1) << 1) - ~seed reduces to seed - 1, and the short argument
                    // nameSeed ^ 0x88 | nameSeed & 0x88 reduces to nameSeed | 0x88.
                    byte nameSeed = (byte) (((seed | 0xffffffff) << 1) - ~seed);
                    // replaceAll removes every match of the decoded regular expression, so
                    // characters matching that pattern don't count toward the length test.
                    digits = lower.replaceAll(decodeString(nameSeed, (short) (nameSeed ^ 0x88 | nameSeed & 0x88), (byte) -table[142]), "");
                    int length = digits.length();
                    // 32 digits are 128 bits, handled as two longs; 64 digits are 256 bits,
                    // handled as four longs.
                    if (length == 32) {
                        break l1;
                    }
                    if (length == 64) {
                        break l2;
                    }
                } else {
                    String lower = hexHash.toLowerCase();
                    byte[] table = CertificateChecker.encodedData;
                    byte nameSeed = (byte) (table[2693] >>> 1);
                    digits = lower.replaceAll(decodeString(nameSeed, (short) (~(nameSeed & 0x5365) & (nameSeed | 0x5365)), (byte) -table[24301]), "");
                    int length = digits.length();
                    if (length == 32) {
                        break l1;
                    }
                    if (length == 64) {
                        break l2;
                    }
                }
                // okValue ^ 3 differs from the match, mismatch and failure codes: for okValue 0
                // the four codes are 0, 1, 2, 3, and for okValue 1 they are 1, 0, 3, 2.
                int invalid = okValue ^ 3;
                int invalidStep = previousState + 71;
                stateCounter = invalidStep % 128;
                if ((invalidStep % 2 != 0 ? 98 : marker) != 98) {
                    return invalid;
                }
                try {
                    ((CertificateChecker) null).superHashCode();
                    return invalid;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Each 16-digit slice goes through BigInteger, because values above Long.MAX_VALUE
            // would make Long.parseLong throw; longValue keeps the low 64 bits, so
            // ffffffffffffffff becomes -1. substring(48) takes the last 16 digits. A non-hex
            // character left after stripping throws NumberFormatException to the caller.
            int result = checkCertificate(context, new BigInteger(digits.substring(0, 16), 16).longValue(),
                    new BigInteger(digits.substring(16, 32), 16).longValue(),
                    new BigInteger(digits.substring(32, 48), 16).longValue(),
                    new BigInteger(digits.substring(48), 16).longValue(), okValue);
            int longStep = previousState + 80 - 1;
            stateCounter = longStep % 128;
            if ((longStep % 2 != 0 ? 11 : 85) != 11) {
                return result;
            }
            try {
                int trap = 68 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        // For 32 digits the two halves become the two-long (128-bit) form, handled by the
        // deprecated overload with the caller's okValue.
        int result = checkCertificate(context, new BigInteger(digits.substring(0, 16), 16).longValue(),
                new BigInteger(digits.substring(16, 32), 16).longValue(), okValue);
        int shortState = stateCounter;
        int shortNext = (shortState ^ 0x13) + ((shortState & 0x13) << 1);
        previousState = shortNext % 128;
        return result;
    }

    /**
     * entryNext is previousState + 35, and the nested ternary yields okValue 0 for an even sum and
     * 1 for an odd one.
     */
    public static int checkCertificate(Context context, long hash0, long hash1, long hash2, long hash3) {
        int entryNext = previousState + 35;
        stateCounter = entryNext % 128;
        int result = checkCertificate(context, hash0, hash1, hash2, hash3, (entryNext % 2 != 0 ? 0 : 1) != 0 ? 0 : 1);
        int exitState = previousState;
        int exitNext = (exitState & 0x5f) + (exitState | 0x5f);
        stateCounter = exitNext % 128;
        if ((exitNext % 2 == 0 ? 76 : 35) != 76) {
            try {
                ((CertificateChecker) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Puts the four longs in order, so hash0 must equal the first eight computed bytes read
     * big-endian. The buffer's position ends at 4, and verifyLongDigest rewinds it before each
     * comparison.
     */
    public static int checkCertificate(Context context, long hash0, long hash1, long hash2, long hash3, int okValue) {
        int entryState = stateCounter;
        int entryNext = (entryState ^ 0x75) + ((entryState & 0x75) << 1);
        previousState = entryNext % 128;
        int result = verifyLongDigest(context, LongBuffer.allocate(4).put(hash0).put(hash1).put(hash2).put(hash3), okValue);
        int exitNext = previousState + 2 - 1;
        stateCounter = exitNext % 128;
        if ((exitNext % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 95 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Two-long form with okValue fixed at 0.
     */
    @Deprecated
    public static int checkCertificate(Context context, long hash0, long hash1) {
        int entryNext = stateCounter + 55;
        previousState = entryNext % 128;
        int result = checkCertificate(context, hash0, hash1, 0);
        int exitState = stateCounter;
        int exitNext = (exitState ^ 0x1b) + ((exitState & 0x1b) << 1);
        previousState = exitNext % 128;
        if ((exitNext % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int trap = 95 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Deprecated
    public static int checkCertificate(Context context, long hash0, long hash1, int okValue) {
        // A two-element LongBuffer has capacity 2, not 4, so verifyLongDigest takes its other
        // lookup-name decoding, and only a 16-byte computed array can match.
        int entryNext = stateCounter + 109;
        previousState = entryNext % 128;
        if (entryNext % 2 == 0) {}
        return verifyLongDigest(context, LongBuffer.allocate(2).put(hash0).put(hash1), okValue);
    }

    /**
     * entryNext is stateCounter + 69; an even sum selects okValue 1 and an odd one okValue 0.
     */
    public static int checkCertificate(Context context, int hash0, int hash1, int hash2, int hash3, int hash4, int hash5, int hash6, int hash7) {
        int entryNext = stateCounter + 69;
        previousState = entryNext % 128;
        int result = (entryNext % 2 == 0 ? 15 : 80) != 15 ? checkCertificate(context, hash0, hash1, hash2, hash3, hash4, hash5, hash6, hash7, 0)
                : checkCertificate(context, hash0, hash1, hash2, hash3, hash4, hash5, hash6, hash7, 1);
        int exitNext = previousState + 87;
        stateCounter = exitNext % 128;
        return result;
    }

    public static int checkCertificate(Context context, int hash0, int hash1, int hash2, int hash3, int hash4, int hash5, int hash6, int hash7,
            int okValue) {
        int entryNext = previousState + 107;
        stateCounter = entryNext % 128;
        // The eight ints are put in order, so hash0 must hold the first four computed bytes read
        // big-endian and hash7 the last four.
        int result = verifyIntDigest(context, IntBuffer.allocate(8).put(hash0).put(hash1).put(hash2).put(hash3).put(hash4).put(hash5).put(hash6).put(hash7), okValue);
        int exitNext = stateCounter + 93;
        previousState = exitNext % 128;
        if ((exitNext % 2 == 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            ((CertificateChecker) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Deprecated
    public static int checkCertificate(Context context, int hash0, int hash1, int hash2, int hash3) {
        // Both branches pass okValue 0, so the result always reads 0 for a match, 1 for no match
        // and 2 for failure.
        int entryState = stateCounter;
        int entryNext = (entryState & 0x35) + (entryState | 0x35);
        previousState = entryNext % 128;
        return (entryNext % 2 == 0 ? 1 : 0) != 1 ? checkCertificate(context, hash0, hash1, hash2, hash3, 0)
                : checkCertificate(context, hash0, hash1, hash2, hash3, 0);
    }

    @Deprecated
    public static int checkCertificate(Context context, int hash0, int hash1, int hash2, int hash3, int okValue) {
        int entryState = stateCounter;
        int entryNext = ((entryState | 0x4d) << 1) - (entryState ^ 0x4d);
        previousState = entryNext % 128;
        // A four-int buffer is 128 bits, so it matches only a 16-byte computed array.
        int result = verifyIntDigest(context, IntBuffer.allocate(4).put(hash0).put(hash1).put(hash2).put(hash3), okValue);
        int exitState = previousState;
        int exitNext = ((exitState | 0x13) << 1) - (exitState ^ 0x13);
        stateCounter = exitNext % 128;
        return result;
    }

    // Returns okValue on a match, okValue ^ 1 when nothing matches and okValue ^ 2 on failure.
    private static int verifyLongDigest(Context context, LongBuffer expected, int okValue) {
        // lookupName is the decoded name passed to the per-entry static lookup in the loop. Which
        // decoding produces it depends on expected's capacity and, for capacity 4, on state
        // parity.
        String lookupName;
        Throwable error;
        l1: {
            try {
                // Any capacity other than 4, such as the two-long form, takes this decoding; seed
                // ^ 0xa1 | seed & 0xa1 is just seed | 0xa1.
                if (expected.capacity() != 4) {
                    byte seed = (byte) CertificateChecker.encodedData[78];
                    short offset = (short) (seed ^ 0xa1 | seed & 0xa1);
                    lookupName = decodeString(seed, offset, (byte) (offset & 0x67));
                    break l1;
                }
            } catch (Throwable caught) {
                error = caught;
                // ~(okValue & 2) & (okValue | 2) equals okValue ^ 2, the failure code.
                return ~(okValue & 2) & (okValue | 2);
            }
            int state = previousState;
            int nextState = ((state | 0x2f) << 1) - (state ^ 0x2f);
            stateCounter = nextState % 128;
            int parity = nextState % 2;
            try {
                if ((parity != 0 ? 58 : 21) != 58) {
                    byte[] table = CertificateChecker.encodedData;
                    byte seed = table[109];
                    lookupName = decodeString((byte) ((seed & 1) + (seed | 1)), (short) 146, (byte) table[129]);
                } else {
                    byte[] table = CertificateChecker.encodedData;
                    byte seed = table[93];
                    lookupName = decodeString((byte) ((seed ^ 1) + ((seed & 1) << 1)), (short) 18899, (byte) table[23885]);
                }
            } catch (Throwable caught) {
                error = caught;
                return ~(okValue & 2) & (okValue | 2);
            }
            int exitState = previousState;
            int exitNext = ((exitState | 0x45) << 1) - (exitState ^ 0x45);
            stateCounter = exitNext % 128;
        }
        Object[] entries;
        int entryCount;
        int index;
        try {
            byte[] table;
            Object provider;
            try {
                // Reaches holder from context in three reflective steps. A no-arg method yields
                // provider, a second no-arg method on the same class yields argument, and a method
                // taking (String, int) on provider, called with argument and 64, yields holder.
                table = CertificateChecker.encodedData;
                byte seed = (byte) table[54];
                short offset = (short) table[7];
                Class<?> type = Class.forName(decodeString(seed, offset, (byte) (offset ^ 0x13 | offset & 0x13)));
                byte nameSeed = (byte) table[191];
                byte key = table[148];
                provider = type.getMethod(decodeString(nameSeed, (short) (nameSeed & 0x88 | nameSeed ^ 0x88), (byte) (~key + ((key & ~0) << 1))), null)
                        .invoke(context, null);
            } catch (Throwable caught) {
                // Reflection wraps exceptions thrown inside the invoked method. Rethrowing the
                // cause lets the outer catch record the underlying exception, and either way the
                // method returns the failure code.
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            Object argument;
            try {
                byte seed = (byte) table[54];
                short offset = (short) table[7];
                Class<?> type = Class.forName(decodeString(seed, offset, (byte) (offset ^ 0x13 | offset & 0x13)));
                byte nameSeed = table[181];
                argument = type.getMethod(decodeString((byte) (~nameSeed + ((nameSeed & ~0) << 1)), (short) 168, (byte) (table[148] + 0 - 1)), null)
                        .invoke(context, null);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            Object holder;
            try {
                Object[] arguments = new Object[2];
                arguments[1] = 64;
                arguments[0] = argument;
                byte seed = (byte) table[7];
                short offset = (short) -table[24];
                Class<?> type = Class.forName(decodeString(seed, offset, (byte) (offset - 2 - 1)));
                byte base = table[181];
                byte nameSeed = (byte) ((base & ~0) + (base | 0xffffffff));
                byte key = table[148];
                holder = type.getMethod(decodeString(nameSeed, (short) (nameSeed ^ 0x68 | nameSeed & 0x68), (byte) (~key + ((key & ~0) << 1))), String.class,
                        int.class).invoke(provider, arguments);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            // Reads an array-valued field from holder. A null value makes .length throw, which
            // becomes the failure code, while an empty array goes straight to the no-match code.
            entries = (Object[]) Class.forName(decodeString((byte) table[8], (short) 80, (byte) (table[181] - 1)))
                    .getField(decodeString((byte) -table[52], (short) 109, (byte) table[25])).get(holder);
            entryCount = entries.length;
            index = 0;
        } catch (Throwable caught) {
            error = caught;
            return ~(okValue & 2) & (okValue | 2);
        }
        // Walks entries in order and returns on the first match, so entries after a match are
        // never processed.
        while (true) {
            Object entry;
            try {
                if ((index < entryCount ? 21 : 78) == 78) {
                    // okValue & ~1 | ~okValue & 1 equals okValue ^ 1: every entry was checked
                    // without a match.
                    return okValue & ~1 | ~okValue & 1;
                }
                entry = entries[index];
            } catch (Throwable caught) {
                error = caught;
                break;
            }
            int loopState = previousState;
            int mixed = (loopState ^ 0x15) + ((loopState & 0x15) << 1);
            int counter = stateCounter = mixed % 128;
            int next = counter + 92 - 1;
            previousState = next % 128;
            byte[] table;
            Object engine;
            try {
                // Each entry gets a newly obtained engine from a static method given lookupName,
                // rather than one shared across the loop.
                Object[] arguments = {lookupName};
                table = CertificateChecker.encodedData;
                byte seed = (byte) table[58];
                Class<?> type = Class.forName(decodeString(seed, (short) (seed ^ 0x30 | seed & 0x30), (byte) table[54]));
                byte nameSeed = (byte) -table[24];
                byte key = table[148];
                engine = type.getMethod(decodeString(nameSeed, (short) 181, (byte) ((key & ~0) + (key | 0xffffffff))), String.class)
                        .invoke(null, arguments);
            } catch (Throwable caught) {
                try {
                    // Any error while obtaining the engine, the entry's bytes or the computed
                    // array breaks the loop and ends in the failure code, even if later entries
                    // would match.
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                } catch (Throwable rethrown) {
                    error = rethrown;
                    break;
                }
            }
            int engineStep = previousState + 106 - 1;
            stateCounter = engineStep % 128;
            Object entryBytes;
            try {
                byte seed = (byte) table[111];
                byte key = table[181];
                // Calls a no-arg method on the entry to get the data that is fed to engine.
                entryBytes = Class.forName(decodeString(seed, (short) 193, (byte) (~key + ((key & ~0) << 1))))
                        .getMethod(decodeString((byte) -table[24], (short) 136, (byte) table[7]), null).invoke(entry, null);
            } catch (Throwable caught) {
                try {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                } catch (Throwable rethrown) {
                    error = rethrown;
                    break;
                }
            }
            int base = previousState;
            int plainStep = base + 3;
            stateCounter = plainStep % 128;
            int mixedStep = (base & 0x1b) + (base | 0x1b);
            stateCounter = mixedStep % 128;
            byte[] computed;
            try {
                Object[] arguments = {entryBytes};
                byte seed = (byte) table[58];
                // Passes entryBytes to a method of engine that takes byte[]. A result that is not
                // a byte[] fails the cast and becomes the failure code.
                computed = (byte[]) Class.forName(decodeString(seed, (short) (seed ^ 0x30 | seed & 0x30), (byte) table[54]))
                        .getMethod(decodeString((byte) -table[72], (short) 118, (byte) table[191]), byte[].class).invoke(engine, arguments);
            } catch (Throwable caught) {
                try {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                } catch (Throwable rethrown) {
                    error = rethrown;
                    break;
                }
            }
            int outcome;
            try {
                // asLongBuffer reads the bytes big-endian in 8-byte groups, and buffer equality
                // compares the remaining elements and their count. rewind resets expected's
                // position from its end to 0; without it, expected would have no elements
                // remaining. A 32-byte result gives four longs and can match only a four-long
                // buffer, and 16 bytes give two. A null result throws and becomes the failure
                // code.
                outcome = ByteBuffer.wrap(computed).asLongBuffer().equals(expected.rewind()) ? 16 : 45;
            } catch (Throwable caught) {
                error = caught;
                break;
            }
            if (outcome != 45) {
                int matchState = previousState;
                int matchNext = ((matchState | 0x35) << 1) - (matchState ^ 0x35);
                stateCounter = matchNext % 128;
                return okValue;
            }
            // The two expressions add up to index + 1: (a ^ 0x7b) + ((a & 0x7b) << 1) adds 123,
            // then (b & ~0x79) + (b | ~0x79) subtracts 122.
            int advanced = (index ^ 0x7b) + ((index & 0x7b) << 1);
            index = (advanced & ~0x79) + (advanced | 0xffffff86);
            int advanceState = stateCounter;
            int advanceNext = (advanceState ^ 0x25) + ((advanceState & 0x25) << 1);
            previousState = advanceNext % 128;
        }
        // Reached only through a break after an error inside the loop.
        return ~(okValue & 2) & (okValue | 2);
    }

    // Returns okValue on a match, okValue ^ 1 when nothing matches and okValue ^ 2 on failure.
    private static int verifyIntDigest(Context context, IntBuffer expected, int okValue) {
        // nextState is previousState + 17, and its parity decides which capacity test applies
        // below.
        int state = previousState;
        int nextState = (state ^ 0x11) + ((state & 0x11) << 1);
        stateCounter = nextState % 128;
        int parity = nextState % 2;
        l1: {
            String lookupName;
            Throwable error;
            l2: {
                l3: {
                    try {
                        // With even parity, capacity 8 (the 256-bit form) breaks out to the
                        // decoding after this block, and any other capacity, such as the four-int
                        // form, takes the decoding here. With odd parity the test compares
                        // capacity with 81 instead.
                        if ((parity != 0 ? 0 : 1) != 1 ? (expected.capacity() == 81 ? 0 : 1) == 0 : expected.capacity() == 8) {
                            break l3;
                        }
                        byte seed = (byte) CertificateChecker.encodedData[78];
                        short offset = (short) (seed ^ 0xa1 | seed & 0xa1);
                        lookupName = decodeString(seed, offset, (byte) (offset & 0x67));
                    } catch (Throwable caught) {
                        error = caught;
                        // Errors before the loop jump past it to the final okValue ^ 2 return.
                        break l1;
                    }
                    int shortStep = previousState + 67;
                    stateCounter = shortStep % 128;
                    break l2;
                }
                int fullState = stateCounter;
                int fullNext = ((fullState | 0x59) << 1) - (fullState ^ 0x59);
                previousState = fullNext % 128;
                try {
                    byte[] table = CertificateChecker.encodedData;
                    byte seed = table[109];
                    lookupName = decodeString((byte) ((seed ^ 1) + ((seed & 1) << 1)), (short) 146, (byte) table[129]);
                } catch (Throwable caught) {
                    error = caught;
                    break l1;
                }
            }
            byte[] table;
            Object provider;
            try {
                // Same three reflective steps as in verifyLongDigest, reaching holder from
                // context; (key & ~0) + (key | 0xffffffff) is key - 1.
                table = CertificateChecker.encodedData;
                byte seed = (byte) table[54];
                short offset = (short) table[7];
                Class<?> type = Class.forName(decodeString(seed, offset, (byte) (offset ^ 0x13 | offset & 0x13)));
                byte nameSeed = (byte) table[191];
                byte key = table[148];
                provider = type.getMethod(decodeString(nameSeed, (short) (nameSeed ^ 0x88 | nameSeed & 0x88), (byte) ((key & ~0) + (key | 0xffffffff))), null)
                        .invoke(context, null);
            } catch (Throwable caught) {
                try {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                } catch (Throwable rethrown) {
                    error = rethrown;
                    break l1;
                }
            }
            Object argument;
            try {
                byte seed = (byte) table[54];
                short offset = (short) table[7];
                Class<?> type = Class.forName(decodeString(seed, offset, (byte) (offset ^ 0x13 | offset & 0x13)));
                byte nameSeed = table[181];
                argument = type.getMethod(decodeString((byte) (((nameSeed | 0xffffffff) << 1) - ~nameSeed), (short) 168, (byte) (table[148] - 1)), null)
                        .invoke(context, null);
            } catch (Throwable caught) {
                try {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                } catch (Throwable rethrown) {
                    error = rethrown;
                    break l1;
                }
            }
            int middleStep = previousState + 31;
            stateCounter = middleStep % 128;
            Object holder;
            try {
                Object[] arguments = new Object[2];
                arguments[1] = 64;
                arguments[0] = argument;
                byte seed = (byte) table[7];
                short offset = (short) -table[24];
                Class<?> type = Class.forName(decodeString(seed, offset, (byte) (((offset | 0xfffffffd) << 1) - (offset ^ 0xfffffffd))));
                byte nameSeed = (byte) (table[181] - 0 - 1);
                byte key = table[148];
                holder = type.getMethod(decodeString(nameSeed, (short) (nameSeed | 0x68), (byte) ((key & ~0) + (key | 0xffffffff))), String.class,
                        int.class).invoke(provider, arguments);
            } catch (Throwable caught) {
                try {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                } catch (Throwable rethrown) {
                    error = rethrown;
                    break l1;
                }
            }
            Object[] entries;
            int entryCount;
            int index;
            try {
                // entries comes from an array field of holder. A null value throws and becomes the
                // failure code, and an empty array returns okValue ^ 1 at once.
                entries = (Object[]) Class.forName(decodeString((byte) table[8], (short) 80, (byte) (table[181] - 1)))
                        .getField(decodeString((byte) -table[52], (short) 109, (byte) table[25])).get(holder);
                entryCount = entries.length;
                index = 0;
            } catch (Throwable caught) {
                error = caught;
                break l1;
            }
            // Same per-entry work as in verifyLongDigest: a new engine from lookupName, bytes from
            // the entry, a computed array from the engine, then a comparison; the first match
            // wins.
            while (true) {
                if ((index < entryCount ? 37 : 74) != 74) {
                    int loopStep = stateCounter + 90 - 1;
                    int loopState = loopStep % 128;
                    previousState = loopState;
                    Object entry;
                    try {
                        entry = entries[index];
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    int plainStep = loopState + 79;
                    stateCounter = plainStep % 128;
                    int mixedStep = (loopState & 0x6d) + (loopState | 0x6d);
                    stateCounter = mixedStep % 128;
                    byte[] loopTable;
                    Object engine;
                    try {
                        Object[] arguments = {lookupName};
                        loopTable = CertificateChecker.encodedData;
                        byte seed = (byte) loopTable[58];
                        Class<?> type = Class.forName(decodeString(seed, (short) (seed ^ 0x30 | seed & 0x30), (byte) loopTable[54]));
                        byte nameSeed = (byte) -loopTable[24];
                        byte key = loopTable[148];
                        engine = type.getMethod(decodeString(nameSeed, (short) 181, (byte) (((key | 0xffffffff) << 1) - ~key)), String.class)
                                .invoke(null, arguments);
                    } catch (Throwable caught) {
                        try {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        } catch (Throwable rethrown) {
                            error = rethrown;
                            break;
                        }
                    }
                    int engineStep = previousState + 68 - 1;
                    stateCounter = engineStep % 128;
                    Object entryBytes;
                    try {
                        byte seed = (byte) loopTable[111];
                        byte key = loopTable[181];
                        entryBytes = Class.forName(decodeString(seed, (short) 193, (byte) (~key + ((key & ~0) << 1))))
                                .getMethod(decodeString((byte) -loopTable[24], (short) 136, (byte) loopTable[7]), null).invoke(entry, null);
                    } catch (Throwable caught) {
                        try {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        } catch (Throwable rethrown) {
                            error = rethrown;
                            break;
                        }
                    }
                    int bytesStep = previousState + 98 - 1;
                    stateCounter = bytesStep % 128;
                    byte[] computed;
                    try {
                        Object[] arguments = {entryBytes};
                        byte seed = (byte) loopTable[58];
                        computed = (byte[]) Class.forName(decodeString(seed, (short) (seed ^ 0x30 | seed & 0x30), (byte) loopTable[54]))
                                .getMethod(decodeString((byte) -loopTable[72], (short) 118, (byte) loopTable[191]), byte[].class)
                                .invoke(engine, arguments);
                    } catch (Throwable caught) {
                        try {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        } catch (Throwable rethrown) {
                            error = rethrown;
                            break;
                        }
                    }
                    int outcome;
                    try {
                        // asIntBuffer groups the bytes into big-endian ints, so a 32-byte result
                        // is eight ints and a 16-byte one is four. expected.rewind() makes all of
                        // expected's ints take part in the comparison.
                        outcome = ByteBuffer.wrap(computed).asIntBuffer().equals(expected.rewind()) ? 14 : 89;
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    if (outcome != 89) {
                        int matchState = stateCounter;
                        int matchNext = (matchState ^ 0x3b) + ((matchState & 0x3b) << 1);
                        previousState = matchNext % 128;
                        return okValue;
                    }
                    // The net effect of these two steps is index + 1.
                    index += 2;
                    index--;
                    int advanceStep = previousState + 19;
                    stateCounter = advanceStep % 128;
                    continue;
                }
                try {
                    // The loop ran out of entries with no match.
                    return okValue ^ 1;
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
            }
        }
        // Reached from any error, before or inside the loop.
        return okValue ^ 2;
    }

    // Decodes a string from the encoded table by running differences.
    private static String decodeString(int lengthKey, short offset, int seedKey) {
        // The output length is 33 - lengthKey, and the first character is 116 - seedKey. Each
        // later character is the previous value minus the next table byte minus 3, with the bytes
        // read from offset + 4 onward, so a previous value of 100 and a table byte of -5 give 102.
        // A length of 0 makes the first write throw, and a negative length fails the allocation.
        byte[] table = CertificateChecker.encodedData;
        int value = 33 - lengthKey;
        int position = offset + 4;
        int current = 116 - seedKey;
        byte[] decoded = new byte[value];
        l1: {
            int written;
            int total;
            if ((table == null ? 2 : 22) != 22) {
                int nullStep = stateCounter + 67;
                previousState = nullStep % 128;
                written = 0;
                total = value;
            } else {
                int start = 0;
                written = start + 1;
                // A length-1 string needs no table bytes and returns after this write.
                decoded[start] = (byte) current;
                if (written == value) {
                    break l1;
                }
                byte next = table[position];
                total = value;
                // value now holds the delta for the second character; position is advanced before
                // each use, so each later delta is read one slot further on.
                value = next;
            }
            while (true) {
                position++;
                // current is an int, and only its low 8 bits are kept when it is stored as a byte.
                current = current + -value - 3;
                int loopStep = previousState + 97;
                stateCounter = loopStep % 128;
                int slot = written;
                written = slot + 1;
                decoded[slot] = (byte) current;
                if (written == total) {
                    break;
                }
                value = table[position];
            }
        }
        // The String(byte[], int) constructor with hibyte 0 maps each byte to the char of the same
        // unsigned value, 0 to 255, without any charset.
        return new String(decoded, 0);
    }

    /**
     * Calls Object.hashCode directly on this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
