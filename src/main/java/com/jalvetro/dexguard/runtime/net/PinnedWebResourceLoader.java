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

final class u1c3
{

    static WebResourceResponse Ι(Uri uri, String s, Map<String, String> map, SSLPinner sslpinner, List<WrongSSLCertificateListener> list)
    {
        WebResourceResponse r1;
        try
        {
            // The URI string is cast straight to HttpsURLConnection, so a non-https URI fails the
            // cast and ends in the generic catch, which returns null.
            HttpsURLConnection httpsurlconnection = (HttpsURLConnection)(new URL(uri.toString())).openConnection();
            // Headers, method and connect are applied only after pinning succeeds. A false result
            // skips the request entirely and yields error response 4.
            if(sslpinner.pinHttpsURLConnection(httpsurlconnection))
            {
                httpsurlconnection.setInstanceFollowRedirects(true);
                if(map != null)
                {
                    for (Map.Entry<String, String> entry : map.entrySet())
                    {
                        // One header is never passed on to the connection.
                        if(entry.getKey().toLowerCase().equals(ɩ((byte) -ι[21], (byte) ι[32], (byte) -ι[30])))
                        {
                            continue;
                        }
                        int state = ɩ;
                        // This equals state + 0x79, because xor plus the carries shifted left is
                        // addition. With state 1: 120 + 2 = 122, and 122 % 128 leaves Ι at 122.
                        int next = (state ^ 0x79) + ((state & 0x79) << 1);
                        Ι = next % 128;
                        httpsurlconnection.setRequestProperty(entry.getKey(), entry.getValue());
                        if(next % 2 != 0)
                        {
                            // Odd counter values abort the request with an ArithmeticException.
                            int trap = 49 / 0;
                        }
                        int last = Ι;
                        // This equals last + 0x73, since twice the or minus the xor is the sum.
                        // With last 122: 122 + 115 = 237, and 237 % 128 leaves ɩ at 109.
                        int following = ((last | 0x73) << 1) - (last ^ 0x73);
                        ɩ = following % 128;
                    }
                }
                if(s != null)
                {
                    // The counter only moves when a method is given. A null method keeps the
                    // connection's default.
                    int next = ɩ + 44 - 1;
                    Ι = next % 128;
                    httpsurlconnection.setRequestMethod(s);
                }
                httpsurlconnection.connect();
                String contentType = httpsurlconnection.getContentType();
                String s2 = null;
                String s3 = null;
                if(contentType != null)
                {
                    // The first segment of the content type becomes the MIME type, with any
                    // parameters after it. Its text is kept as returned, without trim or
                    // lowercasing.
                    String[] parts = contentType.split(ɩ((byte) ι[64], (byte) -ι[8], (byte) (ı & 0x7f)));
                    s2 = parts[0];
                    for (int i = 1; i < parts.length; i++)
                    {
                        String part = parts[i].trim();
                        // Only a parameter with the checked prefix sets the encoding. If it has no
                        // value after splitting, the encoding stays null, and if several match,
                        // the last one wins.
                        if(part.toLowerCase().startsWith(ɩ((byte) -ι[30], (byte) -ι[8], (byte) ι[81])))
                        {
                            String[] pair = part.split(ɩ((short) 55, (byte) -ι[8], (byte) (ı & 0x7f)));
                            if(pair.length > 1)
                            {
                                int state = ɩ;
                                // The sum of and and or equals state + 0x19. With state 1: 1 + 25
                                // = 26.
                                int next = (state & 0x19) + (state | 0x19);
                                Ι = next % 128;
                                s3 = pair[1].trim();
                            }
                        }
                    }
                }
                // The body stream comes from the live connection, so reading it is left to the
                // WebView.
                return new WebResourceResponse(s2, s3, httpsurlconnection.getInputStream());
            }
            int state = ɩ;
            int next = (state & 0x65) + (state | 0x65);
            Ι = next % 128;
            r1 = ι(4);
        }
        catch(MalformedURLException e)
        {
            return ι(0);
        }
        catch (SSLHandshakeException sSLHandshakeException)
        {
            // Listeners are told only when the handshake failure is caused by a certificate error
            // and at least one listener is registered. Any other handshake failure returns code 2.
            if (sSLHandshakeException.getCause() instanceof CertificateException && !list.isEmpty())
            {
                int next = Ι + 2 - 1;
                ɩ = next % 128;
                for (WrongSSLCertificateListener listener : list)
                {
                    // Every listener is called in list order before the response is built. An
                    // exception thrown by a listener escapes this catch block.
                    listener.onWrongCertificate();
                }
                WebResourceResponse response = ι(1);
                int last = Ι;
                int following = (last & 0x21) + (last | 0x21);
                ɩ = following % 128;
                if (following % 2 == 0)
                {
                    // Even counter values end in a NullPointerException.
                    int length = ((Object[]) null).length;
                }
                return response;
            }
            // Catch order matters: SSLHandshakeException must come before its supertype
            // SSLException, which yields code 3.
            return ι(2);
        }
        catch (SSLException sSLException)
        {
            return ι(3);
        }
        catch (Exception exception)
        {
            // Any other failure, including I/O errors and a failed cast, returns null rather than
            // an error page.
            return null;
        }
        int last = Ι;
        int following = (last ^ 0x79) + ((last & 0x79) << 1);
        ɩ = following % 128;
        if (following % 2 == 0)
        {
            // Even counter values end in a NullPointerException.
            int length = ((Object[]) null).length;
        }
        return r1;
    }

    /**
     * Builds a placeholder error response whose body embeds the numeric code i: 0 for a bad URL, 1
     * to 3 for TLS failures, 4 for failed pinning.
     */
    private static WebResourceResponse ι(int i)
    {
        byte b1 = ι[19];
        String s = (new StringBuilder())
                .append(ɩ((byte) -ι[71], (byte) (~b1 + ((b1 & ~0) << 1)), (byte) ι[58]))
                .append(i)
                .append(ɩ((short) 82, (byte) -ι[2], (byte) ι[20]))
                .toString();
        WebResourceResponse r1 = new WebResourceResponse(ɩ((byte) ι[58], (byte) ι[12], (byte) (ı & 0x77)),
                ɩ((byte) (ı & 0x7f), (byte) ι[58], (byte) -ι[46]),
                new ByteArrayInputStream(s.getBytes()));

        int next = ɩ + 118 - 1;
        Ι = next % 128;
        if (next % 2 != 0)
        {
            // Odd counter values end in a NullPointerException.
            int length = ((Object[]) null).length;
        }
        return r1;
    }

    // Decodes a string from the byte table.
    private static String ɩ(short shiftA, short offset, int shift)
    {
        int next = Ι + 79;
        ɩ = next % 128;
        int index = -1;
        byte[] aa;
        int value;
        byte[] encData;
        int lastIndex;
        int position;
        // The parity of the counter picks one of two parameter sets for the decode. Callers
        // therefore get different output lengths depending on the counter state.
        if (next % 2 == 0)
        {
            position = 42 - offset;
            int length = 97 >>> shift;
            value = 29 << shiftA;
            encData = ι;
            aa = new byte[length];
            lastIndex = length + 15;
        }
        else
        {
            position = 78 - offset;
            int length = 32 - shift;
            value = 116 - shiftA;
            encData = ι;
            aa = new byte[length];
            lastIndex = length - 1;
        }
        if (encData == null)
        {
            int step = Ι + 121;
            ɩ = step % 128;
            value = position - value;
            index = -1;
        }
        while (true)
        {
            index++;
            // Each output byte is the running value before the next table byte is subtracted, so
            // the first byte depends only on the parameters.
            aa[index] = (byte) value;
            if (index == lastIndex)
            {
                // This is the only exit from the loop. It is reached once index equals lastIndex,
                // which means the array holds lastIndex + 1 bytes.
                return new String(aa, 0);
            }
            position++;
            byte b = encData[position];
            int step = Ι + 121;
            ɩ = step % 128;
            value -= b;
        }
    }

    private static final byte[] ι = {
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

    private static int ɩ = 1;
    private static int Ι;
    private static int ı = 159;
}
