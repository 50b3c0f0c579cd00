/*
 * Client for a REST server. Each public method builds a request on one shared WebResource rooted
 * at the server URL, sends XML entities, form fields, multipart Base64 uploads or bare query
 * parameters, and turns the HTTP status into a return value: an object, an id, a boolean, -1 or
 * null. Both constructors set up a single Jersey Client with timeouts, the authFilter and a gzip
 * filter, so login, logout and every other call pass through the same filter instance. Most reads
 * repeat the request until a "checksum" response header equals the decoded entity's hashCode, or
 * for Base64 file downloads the CRC32 of the body text, and most writes send their own checksum
 * header and repeat until the response has a body. Macro data saves first upload their local image
 * and audio files and swap the local paths for the strings the server returns, and only then post
 * the macro data itself.
 */
package com.weltenia.client;

import com.pelnovia.model.Audio;
import com.pelnovia.model.AutoCompleteStrings;
import com.pelnovia.model.Comments;
import com.pelnovia.model.Courses;
import com.pelnovia.model.FeedbackTool;
import com.pelnovia.model.Image;
import com.pelnovia.model.Language;
import com.pelnovia.model.LanguageWords;
import com.pelnovia.model.Languages;
import com.pelnovia.model.MacroDataAdtnl;
import com.pelnovia.model.MacroDataAdtnlListWrapper;
import com.pelnovia.model.MacroDataV2;
import com.pelnovia.model.MacroOcrDataSrv;
import com.pelnovia.model.MacroOverviewIds;
import com.pelnovia.model.MacroOverviewV2;
import com.pelnovia.model.MacroOverviewsV2;
import com.pelnovia.model.Organization;
import com.pelnovia.model.ProgramDescriptionV2;
import com.pelnovia.model.ProgramDescriptionsV2;
import com.pelnovia.model.ProgramVersion;
import com.pelnovia.model.ProgramVersions;
import com.pelnovia.model.Rating;
import com.pelnovia.model.Ratings;
import com.pelnovia.model.Strings;
import com.pelnovia.model.TranslatedWords;
import com.pelnovia.model.TutorialBookSrv;
import com.pelnovia.model.TutorialBooks;
import com.pelnovia.model.TutorialChapterSrv;
import com.pelnovia.model.TutorialChapters;
import com.pelnovia.model.TutorialFolderSrv;
import com.pelnovia.model.TutorialFolders;
import com.pelnovia.model.TutorialManagSysGeneratedIDs;
import com.pelnovia.model.TutorialManagSysSearchObjects;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.WebResource.Builder;
import com.sun.jersey.api.client.config.ClientConfig;
import com.sun.jersey.client.apache.config.DefaultApacheHttpClientConfig;
import com.sun.jersey.client.urlconnection.URLConnectionClientHandler;
import com.sun.jersey.core.util.Base64;
import com.sun.jersey.core.util.MultivaluedMapImpl;
import com.sun.jersey.multipart.Boundary;
import com.sun.jersey.multipart.FormDataMultiPart;
import com.weltenia.client.exceptions.WelteNiaServerException;
import com.weltenia.client.filters.RequestResponseFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.UriBuilder;

/**
 * One instance owns one Client and one WebResource and reuses them for every call, so timeouts,
 * filters and whatever authFilter keeps between requests are shared by all methods of the
 * instance.
 */
public class WelteniaRESTClient implements WelteniaClientInterface {

    /**
     * Salt passed to encode by login, createUser, registerNewUser and changePassword, so the same
     * password always yields the same hex hash for the server to compare.
     */
    private final String salt = "SALT_PLACEHOLDER";
    /**
     * Apache HTTP client configuration given to Client.create; in the proxy constructor it is
     * built in both branches but only used when no proxy host is given.
     */
    private ClientConfig config;
    private Client client;
    private WebResource service;
    /**
     * Kept as a field as well as being registered on the client, because login calls its
     * removeCookies after a rejected login and logout calls it after a successful logout.
     */
    private RequestResponseFilter authFilter;
    /**
     * Milliseconds: 5 seconds to open a connection and 30 seconds to wait for data, applied to the
     * client by both constructors.
     */
    private static final int CONNECTION_TIMEOUT = 5000;
    private static final int READ_TIMEOUT = 30000;
    /**
     * Static, so every constructor call overwrites it for all instances; requests themselves go
     * through service, which each instance builds from its own constructor argument.
     */
    private static String serverUrl;

    /**
     * Builds the client without a proxy. The filter order is fixed here: authFilter is added
     * before the gzip filter, and both run on every request made through service.
     */
    public WelteniaRESTClient(String serverURL) {
        serverUrl = serverURL;
        authFilter = new RequestResponseFilter();
        config = new DefaultApacheHttpClientConfig();
        client = Client.create(config);
        client.setConnectTimeout(CONNECTION_TIMEOUT);
        client.setReadTimeout(READ_TIMEOUT);
        client.addFilter(authFilter);
        // The gzip filter handles gzip content encoding on responses, and with the true flag it
        // also compresses request bodies.
        client.addFilter(new com.sun.jersey.api.client.filter.GZIPContentEncodingFilter(true));
        service = client.resource(getBaseURI(serverURL));
    }

    /**
     * Same setup as the one-argument constructor, except that a non-empty proxyHost switches the
     * client to a URLConnection handler whose connections come from ConnectionFactory with the
     * given host and port.
     */
    public WelteniaRESTClient(String serverURL, String proxyHost, Integer proxyPort) {
        serverUrl = serverURL;
        authFilter = new RequestResponseFilter();
        config = new DefaultApacheHttpClientConfig();
        // A null or empty proxyHost falls through to the plain Apache-config client, so passing ""
        // behaves exactly like the one-argument constructor; proxyPort is only read in the proxy
        // branch.
        if (proxyHost != null && !proxyHost.isEmpty()) {
            URLConnectionClientHandler cc = new URLConnectionClientHandler(
                    new ConnectionFactory(proxyHost, proxyPort));
            client = new Client(cc);
        } else {
            client = Client.create(config);
        }
        client.setConnectTimeout(CONNECTION_TIMEOUT);
        client.setReadTimeout(READ_TIMEOUT);
        client.addFilter(authFilter);
        client.addFilter(new com.sun.jersey.api.client.filter.GZIPContentEncodingFilter(true));
        service = client.resource(getBaseURI(serverURL));
    }

    /**
     * UriBuilder parses the string, and a value it cannot parse throws from the constructor,
     * before any request is made.
     */
    private URI getBaseURI(String serverURL) {
        return UriBuilder.fromUri(serverURL).build();
    }
    
    /**
     * Keyword search over macro overviews with paging. The server gets key_word, limit, offset,
     * sortByRating and a fixed isReturnCourses=true, and the decoded MacroOverviewsV2 comes back
     * once its hashCode matches the checksum header.
     */
    @Override
    public MacroOverviewsV2 searchWelteNiaAlmanac(String sSearchString, int limit, int offset, boolean sortByRating) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("key_word", sSearchString);
        queryParams.add("limit", String.valueOf(limit));
        queryParams.add("offset", String.valueOf(offset));
        queryParams.add("sortByRating", String.valueOf(sortByRating));
        queryParams.add("isReturnCourses", "true");

        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response;
        MacroOverviewsV2 list = null;
        // The whole GET is repeated while the decoded list's hashCode differs from the header, so
        // a body that arrives changed in transit is fetched again rather than returned.
        while (!notCorrupted) {
            resource = service.path("macroOverview/searchV2").queryParams(queryParams).header("type", "rest").type("application/xml");
            response = resource.get(ClientResponse.class);
            // A status other than 200, or a 200 without a checksum header, ends the method with
            // null at once, without another try.
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                list = response.getEntity(MacroOverviewsV2.class);
                // String.valueOf of an int hashCode can be negative, e.g. "-1234", so the header
                // must carry the same signed decimal text for the comparison to succeed.
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(list.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return list;
    }

    /**
     * Returns 0, 1 or 2. It posts j_username and the salted hash as j_password in form-encoded
     * fields; on 200 it makes a second call to user/checkPass, and a body of "true" gives 2 and
     * anything else 1, while any other status from the login post gives 0.
     */
    @Override
    public int login(String sUserName, String sPW_SH) throws WelteNiaServerException {

        MultivaluedMap formParams = new MultivaluedMapImpl();
        formParams.add("j_username", sUserName);
        try {
            // If encode throws, the error is only logged and the form is sent without j_password,
            // so the server sees a login with the username alone.
            formParams.add("j_password", encode(sPW_SH, salt));
        } catch (Exception ex) {
            Logger.getLogger(WelteniaRESTClient.class.getName()).log(Level.SEVERE, null, ex);
        }
        ClientResponse response = service.path("j_spring_security_check").header("type", "rest").type(MediaType.APPLICATION_FORM_URLENCODED_TYPE).post(ClientResponse.class, formParams);
        if (response.getStatus() == 200) {
            // This GET asks for a String directly rather than a ClientResponse, so Jersey throws
            // on a status of 300 or more instead of letting the method return a code.
            String secondResponse = service.path("user/checkPass").type("application/xml").get(String.class);
            if (Boolean.parseBoolean(secondResponse)) {
                return 2; // 2 for password reset and login correct
            } else {
                return 1; // 1 for login correct
            }
        } else {
            // A rejected login clears the filter's cookies before returning 0, so state from an
            // earlier session is not carried into the next request.
            authFilter.removeCookies();
            return 0; // 0 for wrong login
        }
    }

    /**
     * Fetches one macro data record by id, placed in the path as macroData/v2/{id}, using the same
     * hashCode checksum loop as searchWelteNiaAlmanac; null on any non-200 status or when the
     * header is missing.
     */
    @Override
    public MacroDataV2 getMacroData(long lID) throws WelteNiaServerException {
        MacroDataV2 macroData = null;
        boolean notCorrupted = false;
        while (!notCorrupted) {
            Builder resource = service.path("macroData/v2/" + lID).header("type", "rest").type("application/xml");
            ClientResponse response = resource.get(ClientResponse.class);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                macroData = response.getEntity(MacroDataV2.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(macroData.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return macroData;
    }

    /**
     * Autocomplete suggestions for a keyword. A null or empty keyword returns an empty
     * AutoCompleteStrings without any request; otherwise the result is checked against the
     * checksum header like the other reads, and null means the server did not answer 200 with a
     * checksum.
     */
    @Override
    public AutoCompleteStrings getAutoComplete(String keyword, Integer limit) throws WelteNiaServerException {
        AutoCompleteStrings autoCompleteStrings = new AutoCompleteStrings();
        // equalsIgnoreCase("") is just an emptiness test here; a keyword of spaces, e.g. "  ",
        // still goes to the server.
        if (keyword != null && !keyword.equalsIgnoreCase("")) {
            Builder resource;
            ClientResponse response = null;
            MultivaluedMap queryParams = new MultivaluedMapImpl();
            queryParams.add("key_word", String.valueOf(keyword));
            // limit is optional; when it is null the parameter is left out and the server's own
            // default applies.
            if (limit != null) {
                queryParams.add("limit", String.valueOf(limit));
            }
            boolean notCorrupted = false;
            while (!notCorrupted) {
                resource = service.path("macroOverview/autocomplete").queryParams(queryParams).header("type", "rest").type("application/xml");
                response = resource.get(ClientResponse.class);
                if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                    autoCompleteStrings = response.getEntity(AutoCompleteStrings.class);
                    if (response.getHeaders().getFirst("checksum").equals(String.valueOf(autoCompleteStrings.hashCode()))) {
                        notCorrupted = true;
                    }
                } else {
                    return null;
                }
            }
        }
        return autoCompleteStrings;
    }

    /**
     * Posts a macro overview as XML with its own hashCode in the checksum header and a gzip
     * Content-Encoding. The request is repeated until the response has a body; a 201 turns that
     * body into the new id, e.g. "42" becomes 42, and any other status gives -1.
     */
    @Override
    public long sendMacroOverview(MacroOverviewV2 macroOverview) throws WelteNiaServerException {
        // TODO here check if we have to compress some of the data
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        String returned = null;
        while (!notCorrupted) {
            // The checksum is computed once per attempt from the object being sent, so the server
            // can compare it with the hashCode of the entity it decodes.
            resource = service.path("macroOverview/saveV2").header("checksum", String.valueOf(macroOverview.hashCode())).header("type", "rest");
            resource = resource.header("Content-Encoding", "gzip");
            resource = resource.type("application/xml");
            response = resource.post(ClientResponse.class, macroOverview);
            // The loop stops on the first non-null body whatever the status, so an error page also
            // ends it and is then judged by the status test below.
            returned = response.getEntity(String.class);
            if (returned != null) {
                //we got a value otherwise try again
                notCorrupted = true;
            }
        }
        // Long.valueOf needs the body to be plain decimal text; a 201 with any other body throws
        // NumberFormatException.
        if (response.getStatus() == 201) {
            return Long.valueOf(returned);
        }

        return -1; //on error no Id exists return -1   
    }

    /**
     * Creates an account through query parameters on a POST with no entity: username, the salted
     * password hash and email. True only when the server answers 201 and the body reads "true"
     * ignoring case, e.g. "TRUE" gives true and "yes" gives false.
     */
    @Override
    public boolean createUser(String username, String password, String email) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("username", username);
        try {
            // On an encode failure the exception is logged and the request goes out without a
            // password parameter.
            queryParams.add("password", encode(password, this.salt));
        } catch (Exception ex) {
            Logger.getLogger(WelteniaRESTClient.class.getName()).log(Level.SEVERE, null, ex);
        }
        queryParams.add("email", email);

        ClientResponse response = service.path("user/create").queryParams(queryParams).header("type", "rest").post(ClientResponse.class);
        if (response.getStatus() == 201 && Boolean.parseBoolean(response.getEntity(String.class))) {
            return true;
        }
        return false;
    }

    /**
     * Same as createUser but posts to user/register and adds a language parameter; the
     * 201-plus-"true" rule decides the result the same way.
     */
    @Override
    public boolean registerNewUser(String username, String password, String email, String language) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("username", username);
        try {
            queryParams.add("password", encode(password, this.salt));
        } catch (Exception ex) {
            Logger.getLogger(WelteniaRESTClient.class.getName()).log(Level.SEVERE, null, ex);
        }
        queryParams.add("email", email);
        queryParams.add("language", language);

        ClientResponse response = service.path("user/register").queryParams(queryParams).header("type", "rest").post(ClientResponse.class);
        if (response.getStatus() == 201 && Boolean.parseBoolean(response.getEntity(String.class))) {
            return true;
        }
        return false;
    }

    /**
     * Saves a macro data record after uploading its media. Each image's first and second local
     * files are uploaded and their paths replaced with the strings the server returns, each image
     * is appended to macroData's image list, then the audio file is uploaded the same way, and
     * finally the record is posted; 201 gives the new id from the body, anything else -1.
     */
    @Override
    public long sendMacroData(MacroDataV2 macroData, HashMap<Integer, Image> orderedImages, Audio audio) throws WelteNiaServerException {
        //first send images (and set imageURL)
        if (orderedImages != null && orderedImages.size() > 0) {
            // The map is read by key from 0 to size()-1, so it must hold exactly those keys: with
            // keys 0, 1 and 2 all three images are sent, in key order.
            for (int i = 0; i < orderedImages.size(); i++) { //for each image
                Image image = orderedImages.get(i);
                // An empty path means that slot has no file, so nothing is uploaded and the field
                // stays empty.
                if (!image.getImageFirstUrl().equalsIgnoreCase("")) {
                    String imageFirstUrl = null;
                    // sendImageToServer returns null only for a 400 answer, so this loop sends the
                    // same file again after each 400 and stops on the first 201; any other status
                    // throws out of the method.
                    while (imageFirstUrl == null) { //send until it works
                        //send first
                        imageFirstUrl = sendImageToServer(image.getImageFirstUrl(), macroData.getMacroOverviewId());
                    }

                    File f = new File(image.getImageFirstUrl());
                    byte[] byteArray = null;
                    try {
                        byteArray = getBytesFromFile(f);
                    } catch (IOException ex) {
                        Logger.getLogger(WelteniaRESTClient.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    // The local path is overwritten with the server's returned string, so after
                    // this call the Image no longer points to the local file.
                    image.setImageFirstUrl(imageFirstUrl);
                }

                if (!image.getImageSecondUrl().equalsIgnoreCase("")) {
                    //second                    
                    String imageSecondUrl = null;
                    while (imageSecondUrl == null) { //send until it works
                        imageSecondUrl = sendImageToServer(image.getImageSecondUrl(), macroData.getMacroOverviewId());
                    }
                    File f = new File(image.getImageSecondUrl());
                    byte[] byteArray = null;
                    try {
                        byteArray = getBytesFromFile(f);
                    } catch (IOException ex) {
                        Logger.getLogger(WelteniaRESTClient.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    image.setImageSecondUrl(imageSecondUrl);
                }
                // Images are appended, so a record that already has images keeps them and the
                // uploaded ones follow in key order.
                if (macroData.getImages() == null) {
                    macroData.setImages(new ArrayList<Image>());
                }
                macroData.getImages().add(image);
            }
        }

        //send audio
        if (audio != null && !audio.getAudioUrl().equalsIgnoreCase("")) {
            // Audio is handled only when an Audio is given with a non-empty path; it is retried on
            // 400 like the images, and the returned string replaces the local path before the
            // Audio is attached to macroData.
            String audioUrl = null;
            while (audioUrl == null) { //send until it works
                audioUrl = sendAudioToServer(audio.getAudioUrl(), macroData.getMacroOverviewId());
            }
            audio.setAudioUrl(audioUrl);
            macroData.setAudio(audio);
        }

        // TODO here we have to check if we have to compress the data or if there is no difference in speed
        //after server side images are set to macroData now send macroData        
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        String returned = null;
        while (!notCorrupted) {
            // The checksum is taken after the images and audio were attached, so it covers the
            // server strings that replaced the local paths.
            resource = service.path("macroData/saveV2").header("checksum", String.valueOf(macroData.hashCode())).header("type", "rest");
            resource = resource.header("Content-Encoding", "gzip");
            resource = resource.type("application/xml");
            response = resource.post(ClientResponse.class, macroData);
            returned = response.getEntity(String.class);
            if (returned != null) {
                //we got a value otherwise try again
                notCorrupted = true;
            }
        }

        // Only 201 counts as a save; the body must be the new id in decimal, and every other
        // status returns -1.
        if (response.getStatus() == 201) {
            return Long.valueOf(returned);
        }

        return -1; //on error no Id exists return -1      
    }

    //TODO check if not cached!    
    public long sendMacroData(MacroDataV2 macroData) throws WelteNiaServerException {
        //after server side images are set to macroData now send macroData        
        boolean notCorrupted = false;

        // Posts an already prepared macro data record with no media upload, using the same
        // checksum header, gzip Content-Encoding and retry-until-body rule as the overload with
        // images; 201 gives the id, anything else -1.
        Builder resource;
        ClientResponse response = null;
        String returned = null;
        while (!notCorrupted) {
            resource = service.path("macroData/saveV2").header("checksum", String.valueOf(macroData.hashCode())).header("type", "rest");

            resource = resource.type("application/xml");
            resource = resource.header("Content-Encoding", "gzip");
            response = resource.post(ClientResponse.class, macroData);
            returned = response.getEntity(String.class);
            if (returned != null) {
                //we got a value otherwise try again
                notCorrupted = true;
            }
        }

        if (response.getStatus() == 201) {
            return Long.valueOf(returned);
        }

        return -1; //on error no Id exists return -1 
    }

    /**
     * Downloads one stored image of a macro data record as raw bytes. The server sends it as
     * Base64 text; the CRC32 of that text must match the checksum header before it is decoded, and
     * the request is repeated while they differ.
     */
    @Override
    public byte[] getMacroDataImage(long macroDataId, String imageName) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("macroDataId", String.valueOf(macroDataId));
        queryParams.add("imageURL", imageName);
        boolean notCorrupted = false;
        ClientResponse response = null;
        String returned = null;
        while (!notCorrupted) {
            // The query names the record and the image string that the server returned at upload
            // time.
            Builder resource = service.path("image").queryParams(queryParams).header("type", "rest").accept(MediaType.APPLICATION_OCTET_STREAM_TYPE);
            response = resource.get(ClientResponse.class);
            // A non-200 status or a missing checksum header returns null straight away; only a
            // checksum mismatch on a 200 leads to another request.
            if (response.getStatus() != 200 || !response.getHeaders().containsKey("checksum")) {
                return null;
            }
            returned = response.getEntity(String.class);
            // The checksum is the CRC32 decimal of the Base64 text itself, not of the decoded
            // bytes, which matches how the upload methods build their header.
            if (response.getHeaders().getFirst("checksum").equals(createCkecksum(returned.getBytes()))) {
                notCorrupted = true;
            }
        }
        if (response.getStatus() == 200) {
            return Base64.decode(returned);
        } else {
            return null;
        }
    }

    /**
     * Uploads an error report as a Base64 text field in a multipart form, with the CRC32 of that
     * Base64 text in the checksum header. It repeats the post until a body arrives and returns
     * true only for 201.
     */
    @Override
    public boolean sendError(byte[] stream) throws WelteNiaServerException {
        // The multipart body is built once and posted again on each try; only the resource and
        // headers are rebuilt inside the loop.
        FormDataMultiPart part = new FormDataMultiPart()
                .field("errorFile", Base64.encode(stream), MediaType.TEXT_PLAIN_TYPE);
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        String returned = null;
        while (!notCorrupted) {
            resource = service.path("errorFile").header("checksum", createCkecksum(Base64.encode(stream))).header("type", "rest");
            resource = resource.type(Boundary.addBoundary(MediaType.MULTIPART_FORM_DATA_TYPE));
            response = resource.post(ClientResponse.class, part);
            returned = response.getEntity(String.class);
            if (returned != null) {
                //we got a value otherwise try again
                notCorrupted = true;
            }
        }
        if (response.getStatus() == 201) {
            return true;
        }
        return false;
    }

    /**
     * Sends the salted hash of the new password as a query parameter on a PUT to user/changePass;
     * true only on 200.
     */
    @Override
    public boolean changePassword(String newPassword) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        try {
            // If hashing fails, the exception is logged and the PUT goes out with no password
            // parameter at all.
            queryParams.add("password", encode(newPassword, this.salt));
        } catch (Exception ex) {
            Logger.getLogger(WelteniaRESTClient.class.getName()).log(Level.SEVERE, null, ex);
        }
        ClientResponse response = service.path("user/changePass").queryParams(queryParams).header("type", "rest").put(ClientResponse.class);
        if (response.getStatus() == 200) {
            return true;
        }
        return false;
    }

    /**
     * Single PUT to macroOverview/update naming the overview id; true on 200, false on any other
     * status, with no retry.
     */
    @Override
    public boolean setMacroOverviewUploaded(long macroOverviewId) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("macroOverviewId", String.valueOf(macroOverviewId));
        ClientResponse response = service.path("macroOverview/update").queryParams(queryParams).header("type", "rest").put(ClientResponse.class);
        if (response.getStatus() == 200) {
            return true;
        }
        return false;
    }

    /**
     * Reads a local image file, sends it Base64-encoded with its overview id as a multipart form,
     * and returns the server's string on 201. A 400 returns null so the callers' loops send it
     * again; every other status throws WelteNiaServerException with the status in the message.
     */
    private String sendImageToServer(String imagePath, long macroOverviewId) throws WelteNiaServerException {
        String imageID = null;
        //read the file and send it Base64 encoded
        File f = new File(imagePath);
        byte[] byteArray = null;
        try {
            byteArray = getBytesFromFile(f);
        } catch (IOException ex) {
            Logger.getLogger(WelteniaRESTClient.class.getName()).log(Level.SEVERE, null, ex);
            // A file that cannot be read is turned into WelteNiaServerException carrying the
            // IOException message, which also ends the callers' retry loops.
            throw new WelteNiaServerException(ex.getMessage());
        }

        // The file is sent as Base64 text in the "image" field and the overview id as text in
        // "macroOverviewId", e.g. 17 becomes "17".
        FormDataMultiPart image = new FormDataMultiPart()
                .field("image", Base64.encode(byteArray), MediaType.TEXT_PLAIN_TYPE)
                .field("macroOverviewId", macroOverviewId + "");

        Builder resource;
        ClientResponse clientResponse;
        // The checksum is the CRC32 of the Base64 bytes, the same bytes placed in the form field,
        // so the server can check exactly what it received.
        resource = service.path("image/save").header("checksum", createCkecksum(Base64.encode(byteArray))).header("type", "rest");
        resource = resource.type(Boundary.addBoundary(MediaType.MULTIPART_FORM_DATA_TYPE));
        clientResponse = resource.post(ClientResponse.class, image);
        // Three outcomes: 201 reads the body into imageID, 400 leaves imageID null for a retry,
        // and any other status throws below.
        if (clientResponse.getStatus() == 201) {
            imageID = clientResponse.getEntity(String.class);
        } else if (clientResponse.getStatus() != 400) {
            //only a corrupted upload (400) is sent again
            throw new WelteNiaServerException("Upload refused: " + clientResponse.getStatus());
        }
        return imageID;

    }

    /**
     * Audio counterpart of sendImageToServer: same file reading, Base64 multipart form, CRC32
     * checksum and status handling, but posted to audio/save with the file in the "audio" field.
     */
    private String sendAudioToServer(String audioPath, long macroOverviewId) throws WelteNiaServerException {
        String audioID = null;
        //read the file and send it Base64 encoded
        File f = new File(audioPath);
        byte[] byteArray = null;
        try {
            byteArray = getBytesFromFile(f);
        } catch (IOException ex) {
            Logger.getLogger(WelteniaRESTClient.class.getName()).log(Level.SEVERE, null, ex);
            throw new WelteNiaServerException(ex.getMessage());
        }

        FormDataMultiPart audio = new FormDataMultiPart()
                .field("audio", Base64.encode(byteArray), MediaType.TEXT_PLAIN_TYPE)
                .field("macroOverviewId", macroOverviewId + "");

        Builder resource;
        ClientResponse clientResponse;
        resource = service.path("audio/save").header("checksum", createCkecksum(Base64.encode(byteArray))).header("type", "rest");
        resource = resource.type(Boundary.addBoundary(MediaType.MULTIPART_FORM_DATA_TYPE));
        clientResponse = resource.post(ClientResponse.class, audio);
        if (clientResponse.getStatus() == 201) {
            audioID = clientResponse.getEntity(String.class);
        } else if (clientResponse.getStatus() != 400) {
            //only a corrupted upload (400) is sent again
            throw new WelteNiaServerException("Upload refused: " + clientResponse.getStatus());
        }

        return audioID;
    }

    /**
     * Posts a Rating as gzip-encoded XML for an overview id given in the query string, repeating
     * until the response has a body. True only when the status is 201 and the body reads "true".
     */
    @Override
    public boolean setRating(Rating rating, long macroOverviewId) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("macroOverviewId", String.valueOf(macroOverviewId));
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        String returned = null;
        while (!notCorrupted) {
            // header takes an Object, so the int hashCode is sent as its decimal text, the same
            // text String.valueOf would give.
            resource = service.path("rating/add").queryParams(queryParams).header("checksum", rating.hashCode()).header("type", "rest");
            resource = resource.type("application/xml");
            resource = resource.header("Content-Encoding", "gzip");
            response = resource.post(ClientResponse.class, rating);
            returned = response.getEntity(String.class);
            if (returned != null) {
                //we got a value otherwise try again
                notCorrupted = true;
            }
        }
        if (response.getStatus() == 201 && Boolean.parseBoolean(returned)) {
            return true;
        }
        return false;
    }

    /**
     * Pages through the comments of one macro overview with limit and offset, asking for XML and
     * checking the returned Comments against the checksum header; null on non-200 or a missing
     * header.
     */
    @Override
    public Comments listComments(long macroOverviewId, int limit, int offset) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("macroOverviewId", String.valueOf(macroOverviewId));
        queryParams.add("limit", String.valueOf(limit));
        queryParams.add("offset", String.valueOf(offset));

        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response;
        Comments list = null;
        while (!notCorrupted) {
            resource = service.path("rating/listComments").queryParams(queryParams).header("type", "rest").accept(new String[]{MediaType.APPLICATION_XML});
            response = resource.get(ClientResponse.class);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                list = response.getEntity(Comments.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(list.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return list;
    }

    /**
     * Pages through ratings of an overview filtered by language, with a sorting value passed
     * through as a number. The Language travels as the POST body and the paging values as query
     * parameters; the checksum loop is the same as for the GET reads.
     */
    @Override
    public Ratings listCommentsByLanguage(long macroOverviewId, Language lang, int limit, int offset, int sorting) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("macroOverviewId", String.valueOf(macroOverviewId));
        queryParams.add("limit", String.valueOf(limit));
        queryParams.add("offset", String.valueOf(offset));
        queryParams.add("sorting", String.valueOf(sorting));
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response;
        Ratings list = null;
        while (!notCorrupted) {
            // A null language is swapped for a Language with code "" so there is always an entity
            // to post; the swap happens once, since lang is no longer null on later passes.
            if (lang == null) {
                //if there is no language send an empty language code
                lang = new Language();
                lang.setCode("");
            }

            resource = service.path("rating/listCommentsByLang").queryParams(queryParams).header("type", "rest").accept(new String[]{MediaType.APPLICATION_XML});
            response = resource.post(ClientResponse.class, lang);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                list = response.getEntity(Ratings.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(list.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return list;
    }

    /**
     * Returns the CRC32 of the whole array as decimal text. CRC32 values are unsigned 32-bit
     * numbers held in a long, so the text is never negative and has at most 10 digits, e.g.
     * 4294967295 at most.
     */
    public String createCkecksum(byte[] fileBytes) {
        Checksum checksum = new CRC32();
        checksum.update(fileBytes, 0, fileBytes.length);
        return String.valueOf(checksum.getValue());
    }

    /**
     * Reads a whole file into one byte array sized from file.length(). It throws IOException when
     * the file is larger than Integer.MAX_VALUE bytes, when it cannot be opened, or when fewer
     * bytes arrive than the length promised.
     */
    private byte[] getBytesFromFile(File file) throws IOException {
        // Get the size of the file
        long length = file.length();
        // You cannot create an array using a long type.
        // It needs to be an int type.
        // Before converting to an int type, check to ensure that file is not larger then Integer.MAX_VALUE.
        if (length > Integer.MAX_VALUE) {
            // File is too large
            throw new IOException("File is too large!");
        }
        // Create the byte array to hold the data
        byte[] bytes = new byte[(int) length];
        // Read in the bytes
        int offset = 0;
        int numRead = 0;
        InputStream is = new FileInputStream(file);

        try {
            // read may return fewer bytes than asked, so the loop advances offset by each count
            // until the array is full or read returns -1; a 10-byte file read as 6 and then 4 ends
            // with offset 10.
            while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
                offset += numRead;
            }
        } finally {
            if (is != null) {
                // Closing in finally releases the file handle even when a read throws.
                is.close();
            }
        }

        // Ensure all the bytes have been read in
        if (offset < bytes.length) {
            // A file that shrank after its length was taken leaves offset short of the array
            // length, and this check turns that into an IOException instead of returning
            // zero-filled bytes.
            throw new IOException("Could not completely read file " + file.getName());
        }
        return bytes;
    }

    /**
     * Hashes password with SHA-512, salt bytes first and password bytes next, then hashes the
     * 64-byte result 20 more times, 21 digests in all, and returns it as 128 lowercase hex
     * characters. Both strings are turned into bytes with the platform default charset.
     */
    public String encode(String password, String saltKey) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-512");
        // The salt goes into the digest before the password, so the first hash covers salt
        // followed by password.
        md.update(saltKey.getBytes());

        byte byteData[] = md.digest(password.getBytes());
        // Apply the hash 20 more times.
        for (int i = 0; i < 20; i++) {
            md.reset();
            // Each pass hashes only the previous 64-byte result; the salt and password are not
            // mixed in again.
            byteData = md.digest(byteData);
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < byteData.length; i++) {
            // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1 so every
            // byte gives exactly two: byte 10 gives 266, "10a", then "0a", and byte -1 gives 255
            // plus 256, "1ff", then "ff".
            sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
        }

        return sb.toString();
    }

    /**
     * Audio counterpart of getMacroDataImage: fetches Base64 text from the audio endpoint by
     * record id and the audio string returned at upload, repeats while the CRC32 of the text
     * differs from the header, and decodes it; null on non-200 or a missing header.
     */
    @Override
    public byte[] getMacroDataAudio(long macroDataId, String audioName) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("macroDataId", String.valueOf(macroDataId));
        queryParams.add("audioURL", audioName);
        boolean notCorrupted = false;
        ClientResponse response = null;
        String returned = null;
        while (!notCorrupted) {
            Builder resource = service.path("audio").queryParams(queryParams).header("type", "rest").accept(MediaType.APPLICATION_OCTET_STREAM_TYPE);
            response = resource.get(ClientResponse.class);
            if (response.getStatus() != 200 || !response.getHeaders().containsKey("checksum")) {
                return null;
            }
            returned = response.getEntity(String.class);
            if (response.getHeaders().getFirst("checksum").equals(createCkecksum(returned.getBytes()))) {
                notCorrupted = true;
            }
        }
        if (response.getStatus() == 200) {
            return Base64.decode(returned);
        } else {
            return null;
        }
    }

    /**
     * Same paging and checksum loop as listComments, against the endpoint that lists only
     * non-empty comments.
     */
    @Override
    public Comments listNonEmptyComments(long macroOverviewId, int limit, int offset) throws WelteNiaServerException {

        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("macroOverviewId", String.valueOf(macroOverviewId));
        queryParams.add("limit", String.valueOf(limit));
        queryParams.add("offset", String.valueOf(offset));

        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response;
        Comments list = null;
        while (!notCorrupted) {
            resource = service.path("rating/listNonEmptyComments").queryParams(queryParams).header("type", "rest").accept(new String[]{MediaType.APPLICATION_XML});
            response = resource.get(ClientResponse.class);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                list = response.getEntity(Comments.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(list.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return list;
    }

    /**
     * Fetches one macro overview by id placed in the path, always with isReturnCourses=true;
     * retried while the hashCode differs from the checksum header, null on non-200 or a missing
     * header.
     */
    @Override
    public MacroOverviewV2 getMacroOverview(long lID) throws WelteNiaServerException {
        MacroOverviewV2 macroOverview = null;
        boolean notCorrupted = false;
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("isReturnCourses", "true");
        while (!notCorrupted) {
            Builder resource = service.path("macroOverview/v2/" + lID).queryParams(queryParams).header("type", "rest").type("application/xml");
            ClientResponse response = resource.get(ClientResponse.class);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                macroOverview = response.getEntity(MacroOverviewV2.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(macroOverview.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return macroOverview;
    }

    /**
     * Looks up program descriptions for a list of titles by posting them wrapped in Strings with a
     * hashCode checksum. A null or empty list returns the description list of a fresh
     * ProgramDescriptionsV2 without any request; a non-200 or missing header returns null.
     */
    @Override
    public List<ProgramDescriptionV2> getProgramProperties(List<String> listProgTitles) throws WelteNiaServerException {
        ProgramDescriptionsV2 pd = new ProgramDescriptionsV2();
        if (listProgTitles != null && !listProgTitles.isEmpty()) {
            boolean notCorrupted = false;
            Builder resource;
            ClientResponse response = null;
            ProgramDescriptionsV2 returned = null;

            Strings strings = new Strings();
            strings.setStrings(listProgTitles);
            while (!notCorrupted) {
                // The Strings wrapper is built once before the loop, so each retry sends the same
                // titles and the same checksum.
                resource = service.path("programDescription/listProgramDescriptionsV2").header("checksum", String.valueOf(strings.hashCode())).header("type", "rest");
                resource = resource.header("Content-Encoding", "gzip");
                resource = resource.type("application/xml");
                response = resource.post(ClientResponse.class, strings);
                // Unlike a checksum mismatch, which repeats the post, a wrong status or an absent
                // header ends the method at once with null.
                if (response.getStatus() != 200 || !response.getHeaders().containsKey("checksum")) {
                    return null;
                }
                returned = response.getEntity(ProgramDescriptionsV2.class);
                if (returned != null && response.getStatus() == 200) {
                    pd = returned;
                    if (response.getHeaders().getFirst("checksum").equals(String.valueOf(pd.hashCode()))) {
                        notCorrupted = true;
                    }
                }
            }
            // pd only takes the server's result inside the loop, so this list is the one whose
            // hashCode matched the header.
            return pd.getProgramDescriptionV2s();
        } else {

            return pd.getProgramDescriptionV2s();

        }
    }

    /**
     * Posts feedback as gzip-encoded XML with a hashCode checksum header and repeats until the
     * response has a body; the status is not inspected and nothing is returned.
     */
    @Override
    public void addFeedback(FeedbackTool feedbackTool) throws WelteNiaServerException {
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        String returned;
        while (!notCorrupted) {
            resource = service.path("feedback/add").header("checksum", String.valueOf(feedbackTool.hashCode())).header("type", "rest");
            resource = resource.header("Content-Encoding", "gzip");
            resource = resource.type("application/xml");
            response = resource.post(ClientResponse.class, feedbackTool);
            returned = response.getEntity(String.class);
            if (returned != null) {
                //we got a value otherwise try again
                notCorrupted = true;
            }
        }
    }

    /**
     * Fetches recommended overviews for the current client with the usual checksum loop; null on
     * non-200 or a missing checksum header.
     */
    @Override
    public MacroOverviewsV2 getUserRecommendation() throws WelteNiaServerException {
        MacroOverviewsV2 returned = null;
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        while (!notCorrupted) {
            resource = service.path("recommendation/userRecommendation").header("type", "rest").type("application/xml");
            response = resource.get(ClientResponse.class);
            if (response.getStatus() != 200 || !response.getHeaders().containsKey("checksum")) {
                return null;
            }
            returned = response.getEntity(MacroOverviewsV2.class);
            if (returned != null && response.getStatus() == 200) {
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(returned.hashCode()))) {
                    notCorrupted = true;
                }
            }

        }
        return returned;
    }

    /**
     * Lists the ids of tutorials the server marks for reanalysis for the given version, returning
     * the inner list once the wrapper's hashCode matches the header; null on non-200 or a missing
     * header.
     */
    @Override
    public List<Long> getTutorialsToReanalyze(String version) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("version", version);
        Builder resource;
        boolean notCorrupted = false;
        MacroOverviewIds macroOverviewIds = new MacroOverviewIds();
        while (!notCorrupted) {
            resource = service.path("macroOverview/getTutorialsToReanalyze").queryParams(queryParams).header("type", "rest").accept(new String[]{MediaType.APPLICATION_XML});
            ClientResponse response = resource.get(ClientResponse.class);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                macroOverviewIds = response.getEntity(MacroOverviewIds.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(macroOverviewIds.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return macroOverviewIds.getMacroOverviewIds();
    }

    /**
     * PUT to lockTutorial naming the tutorial; 1 on 200 and -1 on any other status, with no retry.
     */
    @Override
    public int lockToReanalyze(long lTutorialId) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("macroOverviewId", String.valueOf(lTutorialId));
        ClientResponse response = service.path("macroOverview/lockTutorial").queryParams(queryParams).header("type", "rest").put(ClientResponse.class);
        if (response.getStatus() == 200) {
            return 1;
        }
        return -1;
    }

    /**
     * Counterpart of lockToReanalyze against unlockTutorial with the same 1 or -1 result; it
     * declares no checked exception.
     */
    @Override
    public int unlockToReanalyze(long lTutorialId) {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("macroOverviewId", String.valueOf(lTutorialId));
        ClientResponse response = service.path("macroOverview/unlockTutorial").queryParams(queryParams).header("type", "rest").put(ClientResponse.class);
        if (response.getStatus() == 200) {
            return 1;
        }
        return -1;
    }

    /**
     * Asks user/isAdmin for a plain String and parses it, so only "true" in any case gives true;
     * get(String.class) throws when the status is 300 or more instead of returning false.
     */
    @Override
    public boolean isAdmin() throws WelteNiaServerException {
        String response = service.path("user/isAdmin").type("application/xml").get(String.class);
        return Boolean.parseBoolean(response);
    }

    /**
     * Update counterpart of the sendMacroData overload with images: images and audio are uploaded
     * and attached the same way, then the record is sent by PUT to updateMacroV2 naming the record
     * to replace.
     */
    @Override
    public long updateMacroData(MacroDataV2 macroData, HashMap<Integer, Image> orderedImages, Audio audio, long lIdToUpdate) throws WelteNiaServerException {
        //first send images (and set imageURL)
        if (orderedImages != null && orderedImages.size() > 0) {
            //i is a unique identifier here not a list position!!!
            for (int i = 0; i < orderedImages.size(); i++) {
                Image image = orderedImages.get(i);
                if (!image.getImageFirstUrl().equalsIgnoreCase("")) {
                    String imageFirstUrl = null;
                    while (imageFirstUrl == null) { //send until it works
                        //send first
                        imageFirstUrl = sendImageToServer(image.getImageFirstUrl(), macroData.getMacroOverviewId());
                    }

                    File f = new File(image.getImageFirstUrl());
                    byte[] byteArray = null;
                    try {
                        byteArray = getBytesFromFile(f);
                    } catch (IOException ex) {
                        Logger.getLogger(WelteniaRESTClient.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    image.setImageFirstUrl(imageFirstUrl);
                }
                if (!image.getImageSecondUrl().equalsIgnoreCase("")) {
                    //second                    
                    String imageSecondUrl = null;
                    while (imageSecondUrl == null) { //send until it works
                        imageSecondUrl = sendImageToServer(image.getImageSecondUrl(), macroData.getMacroOverviewId());
                    }
                    File f = new File(image.getImageSecondUrl());
                    byte[] byteArray = null;
                    try {
                        byteArray = getBytesFromFile(f);
                    } catch (IOException ex) {
                        Logger.getLogger(WelteniaRESTClient.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    image.setImageSecondUrl(imageSecondUrl);
                }

                if (macroData.getImages() == null) {
                    macroData.setImages(new ArrayList<Image>());
                }
                macroData.getImages().add(image);
            }
        }

        //send audio
        if (audio != null && !audio.getAudioUrl().equalsIgnoreCase("")) {
            String audioUrl = null;
            while (audioUrl == null) { //send until it works
                audioUrl = sendAudioToServer(audio.getAudioUrl(), macroData.getMacroOverviewId());
            }
            audio.setAudioUrl(audioUrl);
            macroData.setAudio(audio);
        }

        // TODO here we have to check if we have to compress the data or if there is no difference in speed
        //after server side images are set to macroData now send macroData                      
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        // The target record travels as the lIdToUpdate query parameter, while the body carries the
        // new content with its hashCode checksum.
        queryParams.add("lIdToUpdate", String.valueOf(lIdToUpdate));
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        String returned = null;
        while (!notCorrupted) {
            resource = service.path("macroData/updateMacroV2").queryParams(queryParams).header("checksum", String.valueOf(macroData.hashCode())).header("type", "rest");
            resource = resource.type("application/xml");
            // This PUT sets no gzip Content-Encoding header, unlike the save path, and it repeats
            // until the response has a body.
            response = resource.put(ClientResponse.class, macroData);
            returned = response.getEntity(String.class);
            if (returned != null) {
                //we got a value otherwise try again
                notCorrupted = true;
            }
        }
        // An update succeeds on 200, not 201 as for saves, and the body must be the resulting id
        // in decimal; other statuses give -1.
        if (response.getStatus() == 200) {
            return Long.valueOf(returned);
        }
        return -1;
    }

    /**
     * Replaces a macro overview by PUT to updateMacroV2 with lIdToUpdate in the query and a
     * hashCode checksum header, repeating until a body arrives; 200 gives the id from the body and
     * any other status -1.
     */
    @Override
    public long updateMacroOverview(long lIdToUpdate, MacroOverviewV2 overview) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("lIdToUpdate", String.valueOf(lIdToUpdate));
        // A null overview returns -1 before any request, since there would be nothing to hash or
        // send.
        if (overview == null) {
            return -1;
        }
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        String returned = null;
        while (!notCorrupted) {
            resource = service.path("macroOverview/updateMacroV2").queryParams(queryParams).header("checksum", String.valueOf(overview.hashCode())).header("type", "rest");
            resource = resource.type("application/xml");
            response = resource.put(ClientResponse.class, overview);
            returned = response.getEntity(String.class);
            if (returned != null) {
                //we got a value otherwise try again
                notCorrupted = true;
            }
        }
        if (response.getStatus() == 200) {
            return Long.valueOf(returned);
        }
        return -1;
    }

    /**
     * Saves a macro data record with only an audio file: the audio is uploaded with retries on 400
     * and attached, then the record is posted to saveV2 exactly as in the other save overloads;
     * 201 gives the id, anything else -1.
     */
    @Override
    public long sendMacroData(MacroDataV2 macroData, Audio audio) throws WelteNiaServerException {
        //send audio
        if (audio != null && !audio.getAudioUrl().equalsIgnoreCase("")) {
            String audioUrl = null;
            while (audioUrl == null) { //send until it works
                audioUrl = sendAudioToServer(audio.getAudioUrl(), macroData.getMacroOverviewId());
            }
            audio.setAudioUrl(audioUrl);
            macroData.setAudio(audio);
        }

        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        String returned = null;
        while (!notCorrupted) {
            resource = service.path("macroData/saveV2").header("checksum", String.valueOf(macroData.hashCode())).header("type", "rest");
            resource = resource.header("Content-Encoding", "gzip");
            resource = resource.type("application/xml");
            response = resource.post(ClientResponse.class, macroData);
            returned = response.getEntity(String.class);
            if (returned != null) {
                //we got a value otherwise try again
                notCorrupted = true;
            }
        }

        if (response.getStatus() == 201) {
            return Long.valueOf(returned);
        }

        return -1; //on error no Id exists return -1  
    }

    /**
     * Fetches the list of known versions as a Strings wrapper, checked against the checksum header
     * and repeated while it differs; returns the inner list, or null on non-200 or a missing
     * header.
     */
    @Override
    public List<String> getAllVersions() throws WelteNiaServerException {
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response;
        Strings versions = null;
        while (!notCorrupted) {
            resource = service.path("macroOverview/versions").header("type", "rest").accept(new String[]{MediaType.APPLICATION_XML});
            response = resource.get(ClientResponse.class);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                versions = response.getEntity(Strings.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(versions.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return versions.getStrings();
    }

    /**
     * Audio-only counterpart of the image updateMacroData: uploads and attaches the audio, then
     * PUTs the record to updateMacroV2 for lIdToUpdate and returns the id on 200 or -1.
     */
    @Override
    public long updateMacroData(MacroDataV2 macroData, Audio audio, long lIdToUpdate) throws WelteNiaServerException {
        //send audio
        if (audio != null && !audio.getAudioUrl().equalsIgnoreCase("")) {
            String audioUrl = null;
            while (audioUrl == null) { //send until it works
                audioUrl = sendAudioToServer(audio.getAudioUrl(), macroData.getMacroOverviewId());
            }
            audio.setAudioUrl(audioUrl);
            macroData.setAudio(audio);
        }

        // TODO here we have to check if we have to compress the data or if there is no difference in speed
        //after server side images are set to macroData now send macroData                      
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("lIdToUpdate", String.valueOf(lIdToUpdate));
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        String returned = null;
        while (!notCorrupted) {
            resource = service.path("macroData/updateMacroV2").queryParams(queryParams).header("checksum", String.valueOf(macroData.hashCode())).header("type", "rest");
            resource = resource.type("application/xml");
            response = resource.put(ClientResponse.class, macroData);
            returned = response.getEntity(String.class);
            if (returned != null) {
                //we got a value otherwise try again
                notCorrupted = true;
            }
        }
        if (response.getStatus() == 200) {
            return Long.valueOf(returned);
        }
        return -1;

    }

    /**
     * Registers program data on the server using only query parameters on a POST with no entity;
     * the response is not read, so the caller gets no sign of success or failure.
     */
    @Override
    public void sendProgramData(String name, String version, String language, String programStructure, String characterSet, String windowLanguage) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("name", name);
        queryParams.add("version", version);
        queryParams.add("language", language);
        queryParams.add("programStructure", programStructure);
        // characterSet and windowLanguage are optional; null or empty values are left out rather
        // than sent as empty parameters.
        if (characterSet != null && !characterSet.isEmpty()) {
            queryParams.add("characterSet", characterSet);
        }
        if (windowLanguage != null && !windowLanguage.isEmpty()) {
            queryParams.add("windowLanguage", windowLanguage);
        }
        ClientResponse response = null;
        Builder resource;
        resource = service.path("programDescription/setProgramDataV2").queryParams(queryParams).header("type", "rest").type("application/xml");
        resource = resource.header("Content-Encoding", "gzip");
        response = resource.post(ClientResponse.class);
    }

    /**
     * Single GET for a program's structure text by name, version and language; returns the body on
     * 200 and null otherwise, with no checksum check and no retry.
     */
    @Override
    public String getProgramStructure(String programName, String programVersion, String language) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        // String.valueOf turns a null argument into the text "null", so a missing name is sent as
        // name=null instead of being dropped.
        queryParams.add("name", String.valueOf(programName));
        queryParams.add("version", String.valueOf(programVersion));
        queryParams.add("language", String.valueOf(language));
        Builder resource;
        ClientResponse response;
        String programStructure = null;
        resource = service.path("programDescription/getProgramStructure").queryParams(queryParams).header("type", "rest").accept(new String[]{MediaType.APPLICATION_XML});
        response = resource.get(ClientResponse.class);
        if (response.getStatus() == 200) {
            programStructure = response.getEntity(String.class);
            //TODO define if checksum needed?
        }
        return programStructure;

    }

    /**
     * Lists program versions matching a structure and language. If either is null or empty it
     * returns a new empty list without a request, and a non-200 answer also returns an empty list
     * rather than null.
     */
    @Override
    public List<ProgramVersion> getPrograms(String programStructure, String language) throws WelteNiaServerException {
        if (programStructure != null && !programStructure.equalsIgnoreCase("") && language != null && !language.equalsIgnoreCase("")) {
            MultivaluedMap queryParams = new MultivaluedMapImpl();
            queryParams.add("language", String.valueOf(language));
            queryParams.add("programStructure", String.valueOf(programStructure));
            Builder resource;
            ClientResponse response;
            List<ProgramVersion> programVersions = new ArrayList<>();
            resource = service.path("programDescription/getPrograms").queryParams(queryParams).header("type", "rest").accept(new String[]{MediaType.APPLICATION_XML});
            response = resource.get(ClientResponse.class);
            if (response.getStatus() == 200) {
                programVersions = response.getEntity(ProgramVersions.class).getProgramVersions();
            }
            return programVersions;

        }
        return new ArrayList<ProgramVersion>();
    }

    /**
     * Looks up one ProgramVersion by title and language. Missing input or a non-200 answer both
     * yield a new ProgramVersion rather than null, so callers cannot tell these apart from the
     * return value alone.
     */
    @Override
    public ProgramVersion getProgramsFromTitle(String programTitle, String language) throws WelteNiaServerException {
        if (programTitle != null && !programTitle.equalsIgnoreCase("") && language != null && !language.equalsIgnoreCase("")) {
            MultivaluedMap queryParams = new MultivaluedMapImpl();
            queryParams.add("language", String.valueOf(language));
            queryParams.add("title", String.valueOf(programTitle));
            Builder resource;
            ClientResponse response;
            ProgramVersion programVersions = new ProgramVersion();
            resource = service.path("programDescription/getProgramsFromTitle").queryParams(queryParams).header("type", "rest").accept(new String[]{MediaType.APPLICATION_XML});
            response = resource.get(ClientResponse.class);
            if (response.getStatus() == 200) {
                programVersions = response.getEntity(ProgramVersion.class);
            }
            return programVersions;

        }
        return new ProgramVersion();
    }

    /**
     * Parses a plain String answer from organization/isInOrganization; only "true" in any case
     * gives true, and a status of 300 or more makes get(String.class) throw.
     */
    @Override
    public boolean isInOrganization() throws WelteNiaServerException {
        String response = service.path("organization/isInOrganization").type("application/xml").get(String.class);
        return Boolean.parseBoolean(response);
    }

    /**
     * Same String-and-parse pattern as isInOrganization against isOrganizationAdmin.
     */
    @Override
    public boolean isOrganizationAdmin() throws WelteNiaServerException {
        String response = service.path("organization/isOrganizationAdmin").type("application/xml").get(String.class);
        return Boolean.parseBoolean(response);
    }

    /**
     * Single GET for the current user's organization; the decoded Organization on 200, null
     * otherwise, with no checksum or retry.
     */
    @Override
    public Organization getUserOrganization() throws WelteNiaServerException {
        Organization organization = null;
        Builder resource;
        ClientResponse response;
        resource = service.path("organization/getOrganization").header("type", "rest").accept(new String[]{MediaType.APPLICATION_XML});
        response = resource.get(ClientResponse.class);
        if (response.getStatus() == 200) {
            organization = response.getEntity(Organization.class);
        }
        return organization;
    }

    /**
     * Posts OCR data for a macro data id, with the object's hashCode as the checksum header,
     * repeating until the response has a body. A null argument returns false without a request;
     * otherwise true only on 201.
     */
    @Override
    public boolean saveMacroOcrData(MacroOcrDataSrv macroOcrData, long macroDataId) throws WelteNiaServerException {
        if (macroOcrData == null) {
            return false;
        }
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("macroDataId", String.valueOf(macroDataId));
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        String returned = null;
        while (!notCorrupted) {
            resource = service.path("macroDataOcr/saveOcr").queryParams(queryParams).header("type", "rest").header("checksum", String.valueOf(macroOcrData.hashCode()));
            resource = resource.type("application/xml");
            response = resource.post(ClientResponse.class, macroOcrData);
            returned = response.getEntity(String.class);
            if (returned != null) {
                //we got a value otherwise try again
                notCorrupted = true;
            }
        }
        if (response.getStatus() == 201) {
            return true;
        }
        return false;
    }

    /**
     * Fetches the OCR data of a macro data record with the usual hashCode checksum loop; null on
     * non-200 or a missing header.
     */
    @Override
    public MacroOcrDataSrv getMacroOcrData(long macroDataId) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("macroDataId", String.valueOf(macroDataId));
        MacroOcrDataSrv macroOcrData = null;
        boolean notCorrupted = false;
        while (!notCorrupted) {
            Builder resource = service.path("macroDataOcr/getOcr").queryParams(queryParams).header("type", "rest").type("application/xml");
            ClientResponse response = resource.get(ClientResponse.class);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                macroOcrData = response.getEntity(MacroOcrDataSrv.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(macroOcrData.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return macroOcrData;
    }

    /**
     * Posts to the logout endpoint with no body. Only on 200 are the filter's cookies cleared and
     * true returned; on any other status nothing is cleared.
     */
    @Override
    public boolean logout() throws WelteNiaServerException {
        ClientResponse response = service.path("j_spring_security_logout").header("type", "rest").post(ClientResponse.class);
        if (response.getStatus() == 200) {
            authFilter.removeCookies();
            return true;
        }
        return false;
    }

    /**
     * Uploads two OCR files for one macro data record, first then second, each sent again for as
     * long as sendOcrFileToServer reports a 400. If either path is null or empty nothing is sent
     * at all.
     */
    @Override
    public boolean saveMacroOcrFiles(long macroDataId, String firstFilePath, String secondFilePath) throws WelteNiaServerException {
        if (firstFilePath != null && !firstFilePath.isEmpty() && secondFilePath != null && !secondFilePath.isEmpty()) {
            boolean ret = false;
            while (!ret) { //send until it works
                //send first
                ret = sendOcrFileToServer(firstFilePath, macroDataId);
            }
            ret = false;
            while (!ret) { //send until it works
                //send seccond
                ret = sendOcrFileToServer(secondFilePath, macroDataId);
            }
            return true;
        }
        // Both branches return true, so the result does not say whether any file was uploaded;
        // failures other than 400 arrive as exceptions from sendOcrFileToServer.
        return true;
    }

    /**
     * Downloads the pair of OCR files and returns them decoded in order, first then second. If
     * either download returns null the whole result is null, so the list always has exactly two
     * entries.
     */
    @Override
    public List<byte[]> getMacroOcrFiles(long macroDataId) throws WelteNiaServerException {
        String file = getFile(macroDataId, true);
        List<byte[]> files = new ArrayList<byte[]>(2);
        if (file != null) {
            files.add(Base64.decode(file));
            file = getFile(macroDataId, false);
            if (file != null) {
                files.add(Base64.decode(file));
                return files;
            }
        }
        return null;
    }

    /**
     * Fetches one OCR file as Base64 text, isFirst choosing which of the pair. The text is
     * returned undecoded, and getMacroOcrFiles decodes it.
     */
    private String getFile(long macroDataId, boolean isFirst) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("macroDataId", String.valueOf(macroDataId));
        queryParams.add("isFirst", String.valueOf(isFirst));
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        String returned = null;
        while (!notCorrupted) {
            resource = service.path("macroDataOcr/getFile").queryParams(queryParams).header("type", "rest").accept(MediaType.APPLICATION_OCTET_STREAM_TYPE);
            response = resource.get(ClientResponse.class);
            // Only the checksum header is checked before the body is read; the status is tested
            // after the loop, so a non-200 answer that carries a matching checksum still ends as
            // null below.
            if (!response.getHeaders().containsKey("checksum")) {
                return null;
            }
            returned = response.getEntity(String.class);
            // The header must equal the CRC32 of the Base64 text; a mismatch repeats the request.
            if (response.getHeaders().getFirst("checksum").equals(createCkecksum(returned.getBytes()))) {
                notCorrupted = true;
            }
        }
        if (response.getStatus() == 200) {
            return returned;
        } else {
            return null;
        }
    }

    /**
     * Builds one checksum text for a Strings wrapper by appending the CRC32 decimal of each string
     * in order; two strings with CRC values 123 and 45 give "12345". A null wrapper, null list or
     * empty list gives "".
     */
    private String createCkecksum(Strings returned) {
        if (returned == null || returned.getStrings() == null || returned.getStrings().isEmpty()) {
            return "";
        }
        String cs = "";
        for (int i = 0; i < returned.getStrings().size(); i++) {
            Checksum checksum = new CRC32();
            // Each string gets a fresh CRC32 and its bytes in the platform default charset, so the
            // digits depend on both the text and that charset.
            checksum.update(returned.getStrings().get(i).getBytes(), 0, returned.getStrings().get(i).getBytes().length);
            cs += String.valueOf(checksum.getValue());
        }
        return cs;
    }

    /**
     * Reads a local OCR file and posts it Base64-encoded in a multipart form with the record id
     * and file extension. Returns true on 201 and false on 400, so callers can retry, and throws
     * WelteNiaServerException on any other status or an unreadable file.
     */
    private boolean sendOcrFileToServer(String filePath, long macroDataId) throws WelteNiaServerException {
        File f = new File(filePath);
        byte[] byteArray = null;
        try {
            byteArray = getBytesFromFile(f);
        } catch (IOException ex) {
            Logger.getLogger(WelteniaRESTClient.class.getName()).log(Level.SEVERE, null, ex);
            throw new WelteNiaServerException(ex.getMessage());
        }

        // Everything after the last dot becomes the extension: "scan.page.png" gives "png". With
        // no dot lastIndexOf is -1, so the whole path is sent, e.g. "scan" gives "scan".
        String ext = filePath.substring(filePath.lastIndexOf(".") + 1);

        FormDataMultiPart image = new FormDataMultiPart()
                .field("file", Base64.encode(byteArray), MediaType.TEXT_PLAIN_TYPE)
                .field("macroDataId", macroDataId + "")
                .field("ext", ext);

        Builder resource;
        ClientResponse clientResponse;
        resource = service.path("macroDataOcr/saveFile").header("checksum", createCkecksum(Base64.encode(byteArray))).header("type", "rest");
        resource = resource.type(Boundary.addBoundary(MediaType.MULTIPART_FORM_DATA_TYPE));
        clientResponse = resource.post(ClientResponse.class, image);
        // 201 is the only success; 400 falls through to false, and any other status throws just
        // below.
        if (clientResponse.getStatus() == 201) {
            return true;
        } else if (clientResponse.getStatus() != 400) {
            //only a corrupted upload (400) is sent again
            throw new WelteNiaServerException("Upload refused: " + clientResponse.getStatus());
        }

        return false;
    }

    /**
     * Posts a tutorial folder as XML with its hashCode checksum and returns the ids the server
     * generated, accepted only once their own hashCode matches the response header; null on
     * non-200 or a missing header.
     */
    @Override
    public TutorialManagSysGeneratedIDs uploadManagSysFolder(TutorialFolderSrv folder) throws WelteNiaServerException {
        TutorialManagSysGeneratedIDs tmsGeneratedIDs = null;
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        while (!notCorrupted) {
            resource = service.path("tutorialManagementSystem/uploadFolder").header("checksum", String.valueOf(folder.hashCode())).header("type", "rest");
            resource = resource.type("application/xml");
            response = resource.post(ClientResponse.class, folder);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                tmsGeneratedIDs = response.getEntity(TutorialManagSysGeneratedIDs.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(tmsGeneratedIDs.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return tmsGeneratedIDs;
    }

    /**
     * Downloads one folder by id placed in the path, repeating while its hashCode differs from the
     * checksum header; null on non-200 or a missing header.
     */
    @Override
    public TutorialFolderSrv downloadManagSysFolder(long lID) throws WelteNiaServerException {
        TutorialFolderSrv folder = null;
        boolean notCorrupted = false;
        while (!notCorrupted) {
            Builder resource = service.path("tutorialManagementSystem/downloadFolder/" + lID).header("type", "rest").type("application/xml");
            ClientResponse response = resource.get(ClientResponse.class);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                folder = response.getEntity(TutorialFolderSrv.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(folder.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return folder;
    }

    /**
     * Book counterpart of downloadManagSysFolder with the same path-id GET and checksum loop.
     */
    @Override
    public TutorialBookSrv downloadManagSysBook(long lID) throws WelteNiaServerException {
        TutorialBookSrv book = null;
        boolean notCorrupted = false;
        while (!notCorrupted) {
            Builder resource = service.path("tutorialManagementSystem/downloadBook/" + lID).header("type", "rest").type("application/xml");
            ClientResponse response = resource.get(ClientResponse.class);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                book = response.getEntity(TutorialBookSrv.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(book.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return book;
    }

    /**
     * Chapter counterpart of downloadManagSysFolder with the same path-id GET and checksum loop.
     */
    @Override
    public TutorialChapterSrv downloadManagSysChapter(long lID) throws WelteNiaServerException {
        TutorialChapterSrv chapter = null;
        boolean notCorrupted = false;
        while (!notCorrupted) {
            Builder resource = service.path("tutorialManagementSystem/downloadChapter/" + lID).header("type", "rest").type("application/xml");
            ClientResponse response = resource.get(ClientResponse.class);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                chapter = response.getEntity(TutorialChapterSrv.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(chapter.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return chapter;
    }

    /**
     * Wraps the single folder in a one-element list and hands it to addManagSysFoldersTo, so both
     * share one request path and result.
     */
    @Override
    public TutorialManagSysGeneratedIDs addManagSysFolderTo(Long parentId, TutorialFolderSrv folder) throws WelteNiaServerException {
        List<TutorialFolderSrv> listFolders = new ArrayList<TutorialFolderSrv>();
        listFolders.add(folder);
        return addManagSysFoldersTo(parentId, listFolders);
    }

    /**
     * Adds several folders under a parent in one PUT. The list travels in a TutorialFolders
     * wrapper whose hashCode is sent as the checksum, and the returned generated ids must match
     * the response checksum, otherwise the PUT is repeated.
     */
    @Override
    public TutorialManagSysGeneratedIDs addManagSysFoldersTo(Long parentId, List<TutorialFolderSrv> listFolders) throws WelteNiaServerException {
        TutorialManagSysGeneratedIDs tmsGeneratedIDs = null;
        TutorialFolders folders = new TutorialFolders();
        folders.setListTutorialFolders(listFolders);
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        // parentId is a Long, and a null parent becomes the text "null" through String.valueOf.
        queryParams.add("parentId", String.valueOf(parentId));
        if (folders == null) {
            return null;
        }
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        while (!notCorrupted) {
            resource = service.path("tutorialManagementSystem/addFoldersTo").queryParams(queryParams).header("checksum", String.valueOf(folders.hashCode())).header("type", "rest");
            resource = resource.type("application/xml");
            // PUT, not POST: the body is the wrapper, the parent is in the query string, and 200
            // is the only status that leads to reading ids.
            response = resource.put(ClientResponse.class, folders);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                tmsGeneratedIDs = response.getEntity(TutorialManagSysGeneratedIDs.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(tmsGeneratedIDs.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return tmsGeneratedIDs;
    }

    /**
     * Wraps the single book in a one-element list and delegates to addManagSysBooksTo.
     */
    @Override
    public TutorialManagSysGeneratedIDs addManagSysBookTo(Long parentId, TutorialBookSrv book) throws WelteNiaServerException {
        List<TutorialBookSrv> listBooks = new ArrayList<TutorialBookSrv>();
        listBooks.add(book);
        return addManagSysBooksTo(parentId, listBooks);
    }

    /**
     * Book counterpart of addManagSysFoldersTo: PUT of a TutorialBooks wrapper under parentId with
     * a hashCode checksum, returning generated ids once the response checksum matches, or null on
     * non-200 or a missing header.
     */
    @Override
    public TutorialManagSysGeneratedIDs addManagSysBooksTo(Long parentId, List<TutorialBookSrv> listBooks) throws WelteNiaServerException {
        TutorialManagSysGeneratedIDs tmsGeneratedIDs = null;
        TutorialBooks books = new TutorialBooks();
        books.setListTutorialBooks(listBooks);
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("parentId", String.valueOf(parentId));
        if (books == null) {
            return null;
        }
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        while (!notCorrupted) {
            resource = service.path("tutorialManagementSystem/addBooksTo").queryParams(queryParams).header("checksum", String.valueOf(books.hashCode())).header("type", "rest");
            resource = resource.type("application/xml");
            response = resource.put(ClientResponse.class, books);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                tmsGeneratedIDs = response.getEntity(TutorialManagSysGeneratedIDs.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(tmsGeneratedIDs.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return tmsGeneratedIDs;
    }

    /**
     * Wraps the single chapter in a one-element list and delegates to addManagSysChaptersTo.
     */
    @Override
    public TutorialManagSysGeneratedIDs addManagSysChapterTo(Long parentId, TutorialChapterSrv chapter) throws WelteNiaServerException {
        List<TutorialChapterSrv> listChapters = new ArrayList<TutorialChapterSrv>();
        listChapters.add(chapter);
        return addManagSysChaptersTo(parentId, listChapters);
    }

    /**
     * Chapter counterpart of addManagSysFoldersTo: PUT of a TutorialChapters wrapper under
     * parentId, returning the matching generated ids or null.
     */
    @Override
    public TutorialManagSysGeneratedIDs addManagSysChaptersTo(Long parentId, List<TutorialChapterSrv> listChapters) throws WelteNiaServerException {
        TutorialManagSysGeneratedIDs tmsGeneratedIDs = null;
        TutorialChapters chapters = new TutorialChapters();
        chapters.setListTutorialChapters(listChapters);
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("parentId", String.valueOf(parentId));
        if (chapters == null) {
            return null;
        }
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        while (!notCorrupted) {
            resource = service.path("tutorialManagementSystem/addChaptersTo").queryParams(queryParams).header("checksum", String.valueOf(chapters.hashCode())).header("type", "rest");
            resource = resource.type("application/xml");
            response = resource.put(ClientResponse.class, chapters);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                tmsGeneratedIDs = response.getEntity(TutorialManagSysGeneratedIDs.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(tmsGeneratedIDs.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return tmsGeneratedIDs;
    }

    /**
     * Wraps one overview id in a list and delegates to addManagSysTutorialsToChapter, returning
     * its id or -1.
     */
    @Override
    public long addManagSysTutorialToChapter(Long chapterID, Long macroOverviewID) throws WelteNiaServerException {
        List<Long> listMacroOverviewIds = new ArrayList<Long>();
        listMacroOverviewIds.add(macroOverviewID);
        return addManagSysTutorialsToChapter(chapterID, listMacroOverviewIds);
    }

    /**
     * Links a list of tutorial ids to a chapter by PUT of a MacroOverviewIds wrapper, with
     * chapterID in the query and the wrapper's hashCode as checksum. Repeats until a body arrives;
     * 200 returns the body as a long.
     */
    @Override
    public long addManagSysTutorialsToChapter(Long chapterID, List<Long> listMacroOverviewIds) throws WelteNiaServerException {
        MacroOverviewIds macroOverviewIds = new MacroOverviewIds();
        macroOverviewIds.setMacroOverviewIds(listMacroOverviewIds);
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("chapterID", String.valueOf(chapterID));
        if (macroOverviewIds == null) {
            return -1;
        }
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        String returned = null;
        while (!notCorrupted) {
            resource = service.path("tutorialManagementSystem/addTutorialsToChapter").queryParams(queryParams).header("checksum", String.valueOf(macroOverviewIds.hashCode())).header("type", "rest");
            resource = resource.type("application/xml");
            response = resource.put(ClientResponse.class, macroOverviewIds);
            returned = response.getEntity(String.class);
            if (returned != null) {
                //we got a value otherwise try again
                notCorrupted = true;
            }
        }
        // Any status other than 200 gives -1; a 200 body must be decimal text or Long.valueOf
        // throws.
        if (response.getStatus() == 200) {
            return Long.valueOf(returned);
        }
        return -1;

    }

    /**
     * Deletes a folder by id in the path with one DELETE. On 200 the body is parsed as a long and
     * returned; any other status returns null, and a non-numeric 200 body throws
     * NumberFormatException.
     */
    @Override
    public Long deleteFolder(long objectID) throws WelteNiaServerException {
        Long result = null;
        ClientResponse response = service.path("tutorialManagementSystem/deleteFolder/" + objectID).header("type", "rest").delete(ClientResponse.class);
        if (response.getStatus() == 200) {
            result = Long.parseLong(response.getEntity(String.class));
        }
        return result;
    }

    /**
     * Book counterpart of deleteFolder with the same single DELETE and 200-or-null result.
     */
    @Override
    public Long deleteBook(long objectID) throws WelteNiaServerException {
        Long result = null;
        ClientResponse response = service.path("tutorialManagementSystem/deleteBook/" + objectID).header("type", "rest").delete(ClientResponse.class);
        if (response.getStatus() == 200) {
            result = Long.parseLong(response.getEntity(String.class));
        }
        return result;
    }

    /**
     * Chapter counterpart of deleteFolder with the same single DELETE and 200-or-null result.
     */
    @Override
    public Long deleteChapter(long objectID) throws WelteNiaServerException {
        Long result = null;
        ClientResponse response = service.path("tutorialManagementSystem/deleteChapter/" + objectID).header("type", "rest").delete(ClientResponse.class);
        if (response.getStatus() == 200) {
            result = Long.parseLong(response.getEntity(String.class));
        }
        return result;
    }

    /**
     * Removes one tutorial from one chapter, naming both in the query string of a DELETE; the long
     * from the body on 200, null otherwise.
     */
    @Override
    public Long deleteTutorialFromChapter(long chapterID, long tutorialID) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("chapterID", String.valueOf(chapterID));
        queryParams.add("tutorialID", String.valueOf(tutorialID));
        Long result = null;
        ClientResponse response = service.path("tutorialManagementSystem/deleteTutorialFromChapter").queryParams(queryParams).header("type", "rest").delete(ClientResponse.class);
        if (response.getStatus() == 200) {
            result = Long.parseLong(response.getEntity(String.class));
        }
        return result;
    }

    /**
     * Searches folders, books and chapters by keyword, with three flags choosing which kinds are
     * searched and limit and offset for paging; the result is accepted once its hashCode matches
     * the checksum header, or null on non-200 or a missing header.
     */
    @Override
    public TutorialManagSysSearchObjects searchManagSys(String keyword, boolean searchByFolder, boolean searchByBook, boolean searchByChapter, int limit, int offset) throws WelteNiaServerException {
        TutorialManagSysSearchObjects searchResult = null;
        boolean notCorrupted = false;
        Builder resource;
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("key_word", keyword);
        queryParams.add("searchByFolder", String.valueOf(searchByFolder));
        queryParams.add("searchByBook", String.valueOf(searchByBook));
        queryParams.add("searchByChapter", String.valueOf(searchByChapter));
        queryParams.add("limit", String.valueOf(limit));
        queryParams.add("offset", String.valueOf(offset));
        ClientResponse response = null;

        while (!notCorrupted) {
            resource = service.path("tutorialManagementSystem/search/").queryParams(queryParams).header("type", "rest").type("application/xml");
            response = resource.get(ClientResponse.class);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                searchResult = response.getEntity(TutorialManagSysSearchObjects.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(searchResult.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return searchResult;
    }

    /**
     * Searches tutorials by name, description and program name with paging and an optional rating
     * sort, using the same checksum loop; a null filter value is passed to the query map as is.
     */
    @Override
    public MacroOverviewsV2 searchManagSysTutorials(String tutName, String tutDescription, String progName, int limit, int offset, boolean sortByRating) throws WelteNiaServerException {
        MacroOverviewsV2 searchResult = null;
        boolean notCorrupted = false;
        Builder resource;
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("tutName", tutName);
        queryParams.add("tutDescription", tutDescription);
        queryParams.add("progName", progName);
        queryParams.add("limit", String.valueOf(limit));
        queryParams.add("offset", String.valueOf(offset));
        queryParams.add("sortByRating", String.valueOf(sortByRating));
        ClientResponse response = null;
        while (!notCorrupted) {
            resource = service.path("macroOverview/searchTutorial").queryParams(queryParams).header("type", "rest").type("application/xml");
            response = resource.get(ClientResponse.class);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                searchResult = response.getEntity(MacroOverviewsV2.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(searchResult.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return searchResult;
    }

    /**
     * Asks whether the given translation state is the newest for a program, sending six query
     * parameters and parsing the plain String answer; only "true" gives true, and a status of 300
     * or more throws from get(String.class).
     */
    @Override
    public boolean isLastVersion(String programName, String programVersion, String from, String to, String fromLangVersion, String toLangVersion) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("programName", programName);
        queryParams.add("programVersion", programVersion);
        queryParams.add("fromLangVersion", fromLangVersion);
        queryParams.add("toLangVersion", toLangVersion);
        queryParams.add("from", from);
        queryParams.add("to", to);
        Builder resource = service.path("translation/isLastVersion").queryParams(queryParams).header("type", "rest").type("application/xml");
        String response = resource.get(String.class);
        return Boolean.parseBoolean(response);
    }

    /**
     * Fetches the translated words for a program version between two languages, repeating while
     * the hashCode differs from the checksum header; null on non-200 or a missing header.
     */
    @Override
    public TranslatedWords getTranslatedWords(String programName, String programVersion, String from, String to) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("programName", programName);
        queryParams.add("programVersion", programVersion);
        queryParams.add("from", from);
        queryParams.add("to", to);
        TranslatedWords translatedWords = null;
        boolean notCorrupted = false;
        while (!notCorrupted) {
            Builder resource = service.path("translation/translatedWords").queryParams(queryParams).header("type", "rest").type("application/xml");
            ClientResponse response = resource.get(ClientResponse.class);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                translatedWords = response.getEntity(TranslatedWords.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(translatedWords.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return translatedWords;

    }

    /**
     * Autocomplete for words of a given language. A null or empty keyword returns an empty
     * AutoCompleteStrings with no request; otherwise the usual checksum loop applies, and null
     * means no 200 with a checksum.
     */
    @Override
    public AutoCompleteStrings getAutoCompleteLanguageWords(String keyword, String language) throws WelteNiaServerException {
        AutoCompleteStrings autoCompleteStrings = new AutoCompleteStrings();
        if (keyword != null && !keyword.equalsIgnoreCase("")) {
            Builder resource;
            ClientResponse response = null;
            MultivaluedMap queryParams = new MultivaluedMapImpl();
            queryParams.add("key_word", keyword);
            queryParams.add("language", language);
            boolean notCorrupted = false;
            while (!notCorrupted) {
                resource = service.path("translation/autocomplete").queryParams(queryParams).header("type", "rest").type("application/xml");
                response = resource.get(ClientResponse.class);
                if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                    autoCompleteStrings = response.getEntity(AutoCompleteStrings.class);
                    if (response.getHeaders().getFirst("checksum").equals(String.valueOf(autoCompleteStrings.hashCode()))) {

                        notCorrupted = true;
                    }
                } else {
                    return null;
                }
            }
        }
        return autoCompleteStrings;
    }

    /**
     * Lists the languages available for translation and returns the inner list after the usual
     * checksum loop. The query map is empty, so the GET carries no parameters.
     */
    @Override
    public List<Language> getTranslationLanguages() throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        ClientResponse response = null;
        Languages languages = null;
        boolean notCorrupted = false;
        while (!notCorrupted) {
            Builder resource = service.path("translation/translationLanguages").queryParams(queryParams).header("type", "rest").type("application/xml");
            response = resource.get(ClientResponse.class);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                languages = response.getEntity(Languages.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(languages.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return languages.getLanguages();
    }

    /**
     * Same as getTranslationLanguages against the endpoint for languages that have words, with the
     * same checksum loop and null result on failure.
     */
    @Override
    public List<Language> getTranslationLanguagesWithWords() throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        ClientResponse response = null;
        Languages languages = null;
        boolean notCorrupted = false;
        while (!notCorrupted) {
            Builder resource = service.path("translation/translationLanguagesWithWords").queryParams(queryParams).header("type", "rest").type("application/xml");
            response = resource.get(ClientResponse.class);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                languages = response.getEntity(Languages.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(languages.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return languages.getLanguages();
    }

    /**
     * Posts a LanguageWords body for a program name and version with its hashCode as checksum,
     * repeating until a body arrives; on 201 the body is parsed as a boolean, any other status
     * gives false.
     */
    @Override
    public boolean translate(LanguageWords languageWords, String programName, String version) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("programName", programName);
        queryParams.add("programVersion", version);
        boolean notCorrupted = false;
        String returned = null;
        Builder resource;
        ClientResponse response = null;
        while (!notCorrupted) {
            resource = service.path("translation/translate").queryParams(queryParams).header("type", "rest").header("checksum", String.valueOf(languageWords.hashCode()));
            resource = resource.type("application/xml");
            response = resource.post(ClientResponse.class, languageWords);
            returned = response.getEntity(String.class);
            if (returned != null) {
                //we got a value otherwise try again
                notCorrupted = true;
            }
        }
        if (response.getStatus() == 201) {
            return Boolean.parseBoolean(returned);
        }
        return false;
    }

    /**
     * Course counterpart of setRating: posts the Rating for courseId with gzip encoding and a
     * hashCode checksum until a body arrives, and is true only on 201 with a body of "true".
     */
    @Override
    public boolean setRatingToCourse(Rating rating, long courseId) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("courseId", courseId + "");
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        String returned = null;
        while (!notCorrupted) {
            resource = service.path("rating/rateCourse").queryParams(queryParams).header("checksum", rating.hashCode()).header("type", "rest");
            resource = resource.type("application/xml");
            resource = resource.header("Content-Encoding", "gzip");
            response = resource.post(ClientResponse.class, rating);
            returned = response.getEntity(String.class);
            if (returned != null) {
                //we got a value otherwise try again
                notCorrupted = true;
            }
        }
        if (response.getStatus() == 201 && Boolean.parseBoolean(returned)) {
            return true;
        }
        return false;
    }

    /**
     * Course counterpart of listComments: paged comments for one course, checked against the
     * checksum header and repeated while it differs; null on non-200 or a missing header.
     */
    @Override
    public Comments listCourseComments(long courseId, int limit, int offset) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("courseId", String.valueOf(courseId));
        queryParams.add("limit", String.valueOf(limit));
        queryParams.add("offset", String.valueOf(offset));

        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response;
        Comments list = null;
        while (!notCorrupted) {
            resource = service.path("rating/listCourseComments").queryParams(queryParams).header("type", "rest").accept(new String[]{MediaType.APPLICATION_XML});
            response = resource.get(ClientResponse.class);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                list = response.getEntity(Comments.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(list.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return list;
    }

    /**
     * Course name suggestions for a keyword, sent as "keyword" rather than the "key_word" used by
     * getAutoComplete. An empty keyword returns the list of a fresh AutoCompleteStrings without a
     * request; null means no 200 with a checksum.
     */
    @Override
    public List<String> getCourseAutoCompleteWords(String keyword, Integer limit) throws WelteNiaServerException {
        AutoCompleteStrings autoCompleteStrings = new AutoCompleteStrings();
        if (keyword != null && !keyword.equalsIgnoreCase("")) {
            Builder resource;
            ClientResponse response = null;
            MultivaluedMap queryParams = new MultivaluedMapImpl();
            queryParams.add("keyword", String.valueOf(keyword));
            if (limit != null) {
                queryParams.add("limit", String.valueOf(limit));
            }
            boolean notCorrupted = false;
            while (!notCorrupted) {
                resource = service.path("tutorialManagementSystem/autocomplete").queryParams(queryParams).header("type", "rest").type("application/xml");
                response = resource.get(ClientResponse.class);
                if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                    autoCompleteStrings = response.getEntity(AutoCompleteStrings.class);
                    if (response.getHeaders().getFirst("checksum").equals(String.valueOf(autoCompleteStrings.hashCode()))) {
                        notCorrupted = true;
                    }
                } else {
                    return null;
                }
            }
        }
        // The wrapper is unpacked here, so callers receive the plain list from either the server
        // or the fresh object.
        return autoCompleteStrings.getAutoCompleteStrings();
    }

    /**
     * Paged course search by keyword with an optional rating sort, accepted once the Courses
     * hashCode matches the checksum header; null on non-200 or a missing header.
     */
    @Override
    public Courses searchCourses(String keyword, int limit, int offset, boolean sortByRating) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("keyword", keyword);
        queryParams.add("limit", String.valueOf(limit));
        queryParams.add("offset", String.valueOf(offset));
        queryParams.add("sortByRating", String.valueOf(sortByRating));
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response;
        Courses list = null;
        while (!notCorrupted) {
            resource = service.path("tutorialManagementSystem/searchCourses").queryParams(queryParams).header("type", "rest").type("application/xml");
            response = resource.get(ClientResponse.class);
            if (response.getStatus() == 200 && response.getHeaders().containsKey("checksum")) {
                list = response.getEntity(Courses.class);
                if (response.getHeaders().getFirst("checksum").equals(String.valueOf(list.hashCode()))) {
                    notCorrupted = true;
                }
            } else {
                return null;
            }
        }
        return list;
    }

    /**
     * Posts a list of additional macro data entries wrapped in MacroDataAdtnlListWrapper, whose
     * hashCode is the checksum header, repeating until the response has a body; true only on 201.
     */
    @Override
    public boolean saveMacroDataAdditional(List<MacroDataAdtnl> macroDataAdtnls) throws WelteNiaServerException {
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        String returned;
        MacroDataAdtnlListWrapper macroDataAdtnlListWrapper = new MacroDataAdtnlListWrapper();
        macroDataAdtnlListWrapper.setList(macroDataAdtnls);
        while (!notCorrupted) {
            resource = service.path("macroData/saveMacroDataAdtnlList").header("type", "rest").header("checksum", String.valueOf(macroDataAdtnlListWrapper.hashCode()));
            resource = resource.type("application/xml");
            response = resource.post(ClientResponse.class, macroDataAdtnlListWrapper);
            returned = response.getEntity(String.class);
            if (returned != null) {
                //we got a value otherwise try again
                notCorrupted = true;
            }
        }
        if (response.getStatus() == 201) {
            return true;
        }
        return false;
    }

    /**
     * Uploads one OCR file for a macro overview as a Base64 multipart form with a CRC32 checksum
     * header. It sends once: 201 gives true and every other status false, with no retry and no
     * exception for a refused upload; an unreadable file throws WelteNiaServerException.
     */
    @Override
    public boolean saveMacroOcrFile(long macroOverviewId, String filePath) throws WelteNiaServerException {
        //read the file and send it Base64 encoded
        File f = new File(filePath);
        byte[] byteArray = null;
        try {
            byteArray = getBytesFromFile(f);
        } catch (IOException ex) {
            Logger.getLogger(WelteniaRESTClient.class.getName()).log(Level.SEVERE, null, ex);
            throw new WelteNiaServerException(ex.getMessage());
        }

        // The extension is everything after the last dot, as in sendOcrFileToServer, so a path
        // without a dot sends the whole path.
        String ext = filePath.substring(filePath.lastIndexOf(".") + 1);

        FormDataMultiPart image = new FormDataMultiPart()
                .field("file", Base64.encode(byteArray), MediaType.TEXT_PLAIN_TYPE)
                .field("macroOverviewId", macroOverviewId + "")
                .field("ext", ext);

        Builder resource;
        ClientResponse clientResponse;
        resource = service.path("macroOverviewOcr/file/save").header("checksum", createCkecksum(Base64.encode(byteArray))).header("type", "rest");
        resource = resource.type(Boundary.addBoundary(MediaType.MULTIPART_FORM_DATA_TYPE));
        clientResponse = resource.post(ClientResponse.class, image);
        // There is no 400 branch here; a corrupted upload simply returns false and the caller
        // decides whether to send again.
        if (clientResponse.getStatus() == 201) {
            return true;
        }

        return false;
    }

    /**
     * Downloads the OCR file of a macro overview as Base64 text, repeating while the CRC32 of the
     * text differs from the checksum header, then decodes it. A missing header returns null at
     * once, and a non-200 status returns null after the loop.
     */
    @Override
    public byte[] getMacroOcrFile(long macroOverviewId) throws WelteNiaServerException {
        MultivaluedMap queryParams = new MultivaluedMapImpl();
        queryParams.add("macroOverviewId", String.valueOf(macroOverviewId));
        boolean notCorrupted = false;
        Builder resource;
        ClientResponse response = null;
        String returned = null;
        while (!notCorrupted) {
            resource = service.path("macroOverviewOcr/file/get").queryParams(queryParams).header("type", "rest").accept(MediaType.APPLICATION_OCTET_STREAM_TYPE);
            response = resource.get(ClientResponse.class);
            if (!response.getHeaders().containsKey("checksum")) {
                return null;
            }
            returned = response.getEntity(String.class);
            if (response.getHeaders().getFirst("checksum").equals(createCkecksum(returned.getBytes()))) {
                notCorrupted = true;
            }
        }
        if (response.getStatus() == 200) {
            return Base64.decode(returned);
        } else {
            return null;
        }
    }

    /**
     * Uploads an image file for the organization as a Base64 multipart field with a CRC32 checksum
     * header, in a single attempt. Returns the response body on 201 and null on any other status;
     * an unreadable file throws WelteNiaServerException.
     */
    @Override
    public String uploadOrganizationBackgroundImage(String imagePath) throws WelteNiaServerException {
        //read the file and send it Base64 encoded
        File f = new File(imagePath);
        byte[] byteArray = null;
        try {
            byteArray = getBytesFromFile(f);
        } catch (IOException ex) {
            Logger.getLogger(WelteniaRESTClient.class.getName()).log(Level.SEVERE, null, ex);
            throw new WelteNiaServerException(ex.getMessage());
        }

        FormDataMultiPart image = new FormDataMultiPart()
                .field("image", Base64.encode(byteArray), MediaType.TEXT_PLAIN_TYPE);
        Builder resource;
        ClientResponse clientResponse;
        resource = service.path("organization/upload").header("checksum", createCkecksum(Base64.encode(byteArray))).header("type", "rest");
        resource = resource.type(Boundary.addBoundary(MediaType.MULTIPART_FORM_DATA_TYPE));
        clientResponse = resource.post(ClientResponse.class, image);
        if (clientResponse.getStatus() == 201) {
            return clientResponse.getEntity(String.class);
        }
        return null;
    }

}
