/*
 * Downloads one URL through a fixed HTTP proxy and saves the body to a local file, printing
 * progress and checking the byte count against the declared length. main picks the source URL and
 * a time-stamped destination name, and downloadFile appends the source's extension to that name.
 */
package com.weltenia.client.test;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;

public class ProxyTest {

  /**
   * Proxy host and port are read from the proxy.host and proxy.port system properties, with
   * defaults for when they are unset.
   */
  private static final String PROXY_HOST = System.getProperty("proxy.host", "203.0.113.10");
  private static final int PROXY_PORT = Integer.getInteger("proxy.port", 3128);

  public static boolean downloadFile(String sourceurl, String dest) throws MalformedURLException, IOException {
    InputStream in = null;
    BufferedOutputStream out = null;
    try {
      URL url = new URL(sourceurl);
      Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(PROXY_HOST, PROXY_PORT));
      HttpURLConnection hConnection = (HttpURLConnection) url.openConnection(proxy);
      HttpURLConnection.setFollowRedirects(true);

      // Any status other than 200 ends the download before a file is created and returns false.
      // Past this check, the output name takes the text after the URL's last dot, so
      // tutorials.html gives dest plus ".html"; a URL without a dot appends the whole URL, because
      // lastIndexOf returns -1.
      if (200 != hConnection.getResponseCode()) {
        return false;
      }
      in = hConnection.getInputStream();
      // Keep the extension of the source file, without its leading dot
      out = new BufferedOutputStream(new FileOutputStream(dest + "." + sourceurl.substring(sourceurl.lastIndexOf(".") + 1, sourceurl.length())));

      // getContentLength yields -1 when the server sends no usable length, which is why both the
      // progress output and the final check test its sign.
      int filesize = hConnection.getContentLength();

      byte[] buffer = new byte[16384];
      int numRead;
      long numWritten = 0;
      int iCounter = 0;

      while ((numRead = in.read(buffer)) != -1) {
        out.write(buffer, 0, numRead);
        numWritten += numRead;
        iCounter++;
        // Progress prints once every 100 reads of up to 16384 bytes each, as a fraction of the
        // declared size; for example, 2,000,000 of 4,000,000 bytes prints 0.5.
        if (iCounter % 100 == 0 && filesize > 0) {
          System.out.println(((double) numWritten / filesize));
        }
      }
      boolean downloadSuccessful = false;
      // without a Content-Length (-1) the size can't be checked
      if (filesize >= 0 && filesize != numWritten) {
        System.out.println("Wrote " + numWritten + " bytes,should have been " + filesize);
      } else {
        downloadSuccessful = true;
        System.out.println("Downloaded successfully.");
      }
      out.close();
      in.close();
      return downloadSuccessful;
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    } finally {
      if (out != null) {
        out.close();
      }
      if (in != null) {
        in.close();
      }
    }
  }

  public static void main(String[] args) throws MalformedURLException, IOException {
    String sourceUrl = System.getProperty("source.url", "http://lb.example:8080/Almanac-v2/macroOverview/tutorials.html");
    // The current time in milliseconds makes each run's file name distinct; downloadFile then
    // appends the extension.
    String dest = "D:\\Tut_All\\proxy test\\" + System.currentTimeMillis();
    downloadFile(sourceUrl, dest);

  }
}
