/*
 * Fetches a URI over HTTPS for a WebView, but only after an SSLPinner accepts the connection. It
 * copies the caller's headers (except one) and method, then builds a WebResourceResponse from the
 * content type and the body stream. Failures become placeholder error responses that carry a
 * numeric code, and a certificate failure during the handshake first notifies each listener. All
 * methods read and write the static previousState and stateCounter, and in several places the
 * parity of a new counter value decides whether a runtime exception is thrown.
 */
package com.jalvetro.dexguard.runtime.net;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.CertificateException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

/**
 * Loads a web resource over a pinned HTTPS connection.
 */
final class PinnedWebResourceLoader
{

    /**
     * uri and sslPinner must be non-null, and listeners must be non-null once a handshake fails. A
     * non-HTTPS URL fails the cast, and the last catch turns that into null.
     */
    static WebResourceResponse fetchResponse(Uri uri, String method, Map<String, String> headers,
            SSLPinner sslPinner, List<WrongSSLCertificateListener> listeners)
    {
        // Set only when pinning is refused, and returned after the counter update that follows the
        // try block.
        WebResourceResponse failedPinningResponse;
        try
        {
            HttpsURLConnection httpsurlconnection = (HttpsURLConnection)(new URL(uri.toString())).openConnection();
            // A false result skips all request setup and leads to error code 4.
            if(sslPinner.pinHttpsURLConnection(httpsurlconnection))
            {
                httpsurlconnection.setInstanceFollowRedirects(true);
                if(headers != null)
                {
                    for (Map.Entry<String, String> entry : headers.entrySet())
                    {
                        // One header is never passed on to the connection.
                        if(entry.getKey().toLowerCase().equals(decodeString((byte) -encodedData[21], (byte) encodedData[32], (byte) -encodedData[30])))
                        {
                            continue;
                        }
                        int state = previousState;
                        // This equals state + 0x79, because xor plus the carries shifted left is
                        // addition. With state 1: 120 + 2 = 122, and 122 % 128 leaves stateCounter
                        // at 122.
                        int next = (state ^ 0x79) + ((state & 0x79) << 1);
                        stateCounter = next % 128;
                        httpsurlconnection.setRequestProperty(entry.getKey(), entry.getValue());
                        if(next % 2 != 0)
                        {
                            // Odd counter values abort the request with an ArithmeticException.
                            int trap = 49 / 0;
                        }
                        int last = stateCounter;
                        // This equals last + 0x73, since twice the or minus the xor is the sum.
                        // With last 122: 122 + 115 = 237, and 237 % 128 leaves previousState at
                        // 109.
                        int following = ((last | 0x73) << 1) - (last ^ 0x73);
                        previousState = following % 128;
                    }
                }
                // With no method given, HttpsURLConnection keeps its default GET. The method must
                // be set before connect(), since setting it afterwards throws and the general
                // catch turns that into null.
                if(method != null)
                {
                    int next = previousState + 44 - 1;
                    stateCounter = next % 128;
                    httpsurlconnection.setRequestMethod(method);
                }
                // The TLS handshake happens here, so this call is where the SSLException
                // subclasses caught below usually come from.
                httpsurlconnection.connect();
                String contentType = httpsurlconnection.getContentType();
                String mimeType = null;
                String encoding = null;
                if(contentType != null)
                {
                    // The first segment becomes the MIME type. The remaining segments are trimmed
                    // and tested against a lowercase prefix, so a content type without parameters
                    // gives a null encoding.
                    String[] parts = contentType.split(decodeString((byte) encodedData[64], (byte) -encodedData[8], (byte) (key & 0x7f)));
                    mimeType = parts[0];
                    for (int i = 1; i < parts.length; i++)
                    {
                        String part = parts[i].trim();
                        if(part.toLowerCase().startsWith(decodeString((byte) -encodedData[30], (byte) -encodedData[8], (byte) encodedData[81])))
                        {
                            String[] pair = part.split(decodeString((short) 55, (byte) -encodedData[8], (byte) (key & 0x7f)));
                            // A parameter with nothing after the separator leaves the encoding
                            // unchanged. If several parameters match, the last one wins.
                            if(pair.length > 1)
                            {
                                int state = previousState;
                                // The sum of the and and the or equals state + 0x19. With state
                                // 109: 109 + 25 = 134, and 134 % 128 gives 6.
                                int next = (state & 0x19) + (state | 0x19);
                                stateCounter = next % 128;
                                encoding = pair[1].trim();
                            }
                        }
                    }
                }
                // For HTTP error statuses, getInputStream throws an IOException, and the general
                // catch returns null instead of a response.
                return new WebResourceResponse(mimeType, encoding, httpsurlconnection.getInputStream());
            }
            int state = previousState;
            // As above, this equals state + 0x65, so state 6 gives 107.
            int next = (state & 0x65) + (state | 0x65);
            stateCounter = next % 128;
            failedPinningResponse = errorResponse(4);
        }
        catch(MalformedURLException e)
        {
            return errorResponse(0);
        }
        catch (SSLHandshakeException sSLHandshakeException)
        {
            // Listeners are notified only when the handshake failure wraps a CertificateException
            // and at least one listener is registered. Otherwise the result is code 2.
            if (sSLHandshakeException.getCause() instanceof CertificateException && !listeners.isEmpty())
            {
                int next = stateCounter + 2 - 1;
                previousState = next % 128;
                for (WrongSSLCertificateListener listener : listeners)
                {
                    listener.onWrongCertificate();
                }
                WebResourceResponse response = errorResponse(1);
                int last = stateCounter;
                // The same and-plus-or identity gives last + 0x21.
                int following = (last & 0x21) + (last | 0x21);
                previousState = following % 128;
                if (following % 2 == 0)
                {
                    // Even counter values end in a NullPointerException.
                    int length = ((Object[]) null).length;
                }
                return response;
            }
            return errorResponse(2);
        }
        catch (SSLException sSLException)
        {
            // This catch must come after the SSLHandshakeException catch, because that class is a
            // subclass and Java rejects an unreachable later catch.
            return errorResponse(3);
        }
        catch (Exception exception)
        {
            // Every other failure, including I/O errors and the failed cast, yields null rather
            // than an error page.
            return null;
        }
        int last = stateCounter;
        // Reached only after pinning was refused. The xor plus the shifted carries gives last +
        // 0x79.
        int following = (last ^ 0x79) + ((last & 0x79) << 1);
        previousState = following % 128;
        if (following % 2 == 0)
        {
            // Even counter values end in a NullPointerException.
            int length = ((Object[]) null).length;
        }
        return failedPinningResponse;
    }

    /**
     * Builds a placeholder error response whose body embeds the numeric code: 0 for a bad URL, 1
     * to 3 for TLS failures, 4 for failed pinning.
     */
    private static WebResourceResponse errorResponse(int code)
    {
        // ~b1 + (b1 << 1) simplifies to b1 - 1, because ~b1 is -b1 - 1.
        byte b1 = encodedData[19];
        // The body is a decoded prefix, then the decimal code, then a decoded suffix.
        String body = (new StringBuilder())
                .append(decodeString((byte) -encodedData[71], (byte) (~b1 + ((b1 & ~0) << 1)), (byte) encodedData[58]))
                .append(code)
                .append(decodeString((short) 82, (byte) -encodedData[2], (byte) encodedData[20]))
                .toString();
        // The body bytes use the platform default charset, while the MIME type and encoding come
        // from decodeString.
        WebResourceResponse response = new WebResourceResponse(decodeString((byte) encodedData[58], (byte) encodedData[12], (byte) (key & 0x77)),
                decodeString((byte) (key & 0x7f), (byte) encodedData[58], (byte) -encodedData[46]),
                new ByteArrayInputStream(body.getBytes()));

        // The counter moves by 117 from previousState before its parity is tested.
        int next = previousState + 118 - 1;
        stateCounter = next % 128;
        if (next % 2 != 0)
        {
            // Odd counter values end in a NullPointerException.
            int length = ((Object[]) null).length;
        }
        return response;
    }

    // Decodes a string from the byte table.
    private static String decodeString(short shiftA, short offset, int shift)
    {
        // The parity of stateCounter + 79 picks one of two ways to derive the start position,
        // output length and first value.
        int next = stateCounter + 79;
        previousState = next % 128;
        int index = -1;
        byte[] bytes;
        int value;
        byte[] encData;
        int lastIndex;
        int position;
        if (next % 2 == 0)
        {
            position = 42 - offset;
            int length = 97 >>> shift;
            value = 29 << shiftA;
            encData = encodedData;
            bytes = new byte[length];
            lastIndex = length + 15;
        }
        else
        {
            // In this branch, lastIndex is length - 1, so the loop fills exactly length bytes. For
            // example, shift 5 gives 27 bytes, at indices 0 to 26.
            position = 78 - offset;
            int length = 32 - shift;
            value = 116 - shiftA;
            encData = encodedData;
            bytes = new byte[length];
            lastIndex = length - 1;
        }
        if (encData == null)
        {
            int step = stateCounter + 121;
            previousState = step % 128;
            value = position - value;
            index = -1;
        }
        while (true)
        {
            index++;
            // Each output byte is the running value, and after each write the next table byte is
            // subtracted from it. Reading starts one past the computed position.
            bytes[index] = (byte) value;
            if (index == lastIndex)
            {
                // This String constructor takes each char's low byte from the array and sets its
                // high byte to the second argument, here 0.
                return new String(bytes, 0);
            }
            position++;
            byte b = encData[position];
            int step = stateCounter + 121;
            previousState = step % 128;
            value -= b;
        }
    }

    /**
     * Only decodeString and errorResponse read this table, at the offsets passed in by their
     * callers.
     */
    private static final byte[] encodedData = {
        58, -54, -75, -71, -59, 47, -14, 13, -51, -13,
        11, -21, 59, 2, 13, -57, -12, 7, 1, 46,
        15, -19, 4, 69, -57, -12, 7, 1, -5, 7,
        -17, -1, 14, -15, -44, -12, 7, 1, 46, 2,
        -38, -13, 11, -21, 59, -8, -27, -8, -3, 7,
        1, 68, -84, 5, 79, -67, -12, 1, 0, 9,
        2, -17, 84, -59, 57, -2, 0, -2, -11, -4,
        71, -56, -9, 11, -12, 11, -5, -5, 7, 1,
        14, 25, -11
    };

    /**
     * Starts at 1 and is replaced on most calls with a value in 0 to 127.
     */
    private static int previousState = 1;
    private static int stateCounter;
    /**
     * key & 0x7f gives 31 and key & 0x77 gives 23. These are the only uses of this field.
     */
    private static int key = 159;
}
