/*
 * Drives the Weltenia REST client through a series of end-to-end scenarios against a server. The
 * scenarios log in, upload macro overviews with their macro data, images, audio and OCR data, read
 * them back, and print results and timings to the console. Builder methods create fixed model
 * objects, and the scenario methods send them through the client. The static macroOverviewId links
 * the two: every upload of an overview stores its id there, and the macro data builders copy it in
 * when they run. So an overview must be sent before the data meant to belong to it is built, and
 * setMacroOverviewUploaded comes after that data.
 */
package com.weltenia.client.test;

import com.pelnovia.model.Audio;
import com.pelnovia.model.AutoCompleteStrings;
import com.pelnovia.model.CommentText;
import com.pelnovia.model.Comments;
import com.pelnovia.model.ExportRectangle;
import com.pelnovia.model.FeedbackTool;
import com.pelnovia.model.GeoStringSrv;
import com.pelnovia.model.GraphicalObjectSrv;
import com.pelnovia.model.HideArea;
import com.pelnovia.model.Image;
import com.pelnovia.model.ImageLineSrv;
import com.pelnovia.model.Language;
import com.pelnovia.model.LongDescription;
import com.pelnovia.model.MacroData;
import com.pelnovia.model.MacroDataV2;
import com.pelnovia.model.MacroOcrDataSrv;
import com.pelnovia.model.MacroOverview;
import com.pelnovia.model.MacroOverviewV2;
import com.pelnovia.model.MacroOverviewsV2;
import com.pelnovia.model.MacroTagSrv;
import com.pelnovia.model.MousePoint;
import com.pelnovia.model.OperatingSystem;
import com.pelnovia.model.Organization;
import com.pelnovia.model.ProgramDescription;
import com.pelnovia.model.ProgramDescriptionV2;
import com.pelnovia.model.ProgramVersion;
import com.pelnovia.model.Rating;
import com.pelnovia.model.RecognizedText;
import com.pelnovia.model.RectangleDetection;
import com.pelnovia.model.RectangleSrv;
import com.pelnovia.model.ShortDescription;
import com.pelnovia.model.Tag;
import com.pelnovia.model.TransitionDataSrv;
import com.pelnovia.model.Version;
import com.pelnovia.model.WindowProperty;
import com.weltenia.client.WelteniaRESTClient;

import java.awt.Point;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds only static members. Every scenario receives the one client created in main, and they
 * share state only through the static fields below.
 */
public class Main {

    static int counter = 0;
    /**
     * Stays false unless changed. It is passed as the last argument of several
     * searchWelteNiaAlmanac calls and is also stored as the value of every entry in the graphical
     * object map, so changing it affects both.
     */
    static boolean flag = false;
    /**
     * Written by each call to sendMacroOverview in this class and read by getMacroData,
     * getMacroDataUpdate and getMacroDataV2 when they build data. It is null until the first
     * upload, so data built earlier carries a null overview id. Each new upload replaces it, so
     * later calls such as setRating or downloadTutorial act on whichever overview was sent last.
     */
    static Long macroOverviewId;
    /**
     * These credentials are used by one block in main and by testUploadDownloadOcr, which logs in
     * again with them even when its caller is already logged in.
     */
    static final String USERNAME = "testuser12";
    static final String PASSWORD = "CHANGE_ME_3";

    /**
     * Runs a chain of blocks, each guarded by its own login call that must return 1. Most blocks
     * end in System.exit(0), so a later block runs only when every earlier exiting block's login
     * returned something other than 1. The blocks that do not exit fall through to the next login
     * attempt, and the last one ends main normally.
     */
    public static void main(String[] args) throws
            FileNotFoundException, IOException {

        final String proxyHost = "203.0.113.10";
        final int proxyPort = 3128;
        WelteniaRESTClient client;
        // The server URL comes from the system property server.url when it is set, for example
        // through -Dserver.url on the command line, and otherwise falls back to the built-in
        // default. Every client call below goes to that base URL.
        client = new WelteniaRESTClient(System.getProperty("server.url", "http://192.168.1.2:8080/Almanac-test/"));

        // Treats a login result of 1 as success. The search result here is ignored, and only the
        // autocomplete strings for the prefix "s" are printed, one per line, before the program
        // exits.
        if (client.login("testuser", "CHANGE_ME_1") == 1) {
            client.searchWelteNiaAlmanac("sho", 100, 0, true);
            AutoCompleteStrings autoComplete = client.getAutoComplete("s", null);
            List<String> strings = autoComplete.getAutoCompleteStrings();
            for (int i = 0; i < strings.size(); i++) {
                System.out.println(strings.get(i));
            }
            System.exit(0);
        }

        // Sends the error file first, then prints the version list and reads versions.get(1). That
        // call needs at least two versions, or it throws IndexOutOfBoundsException before any
        // reanalysis step runs.
        if (client.login("testuser", "CHANGE_ME_1") == 1) {
            sendErrorFile(client);
            System.out.println("login successfully");

            List<String> versions = client.getAllVersions();
            for (int i = 0; i < versions.size(); i++) {
                System.out.println("version: " + i + "  " + versions.get(i));
            }

            System.out.println(" the requested version: " + versions.get(1));

            // Asks for the tutorials to reanalyze under a fixed version string. The list.get(0)
            // that follows needs at least one id in the result.
            List<Long> list = client.getTutorialsToReanalyze("1.0.8.0000");

            for (int i = 0; i < list.size(); i++) {
                System.out.println("tutorials to reanalyze :" + list.get(i));
            }

            macroOverviewId = list.get(0);

            System.out.println("macroOverview id : " + macroOverviewId);

            // Locks the overview, reads it back to print the lock flag, and then sends the update
            // overview. testMacroDataChildren follows the same lock, check and update order.
            client.lockToReanalyze(macroOverviewId);
            MacroOverview macroOverview2 = client.getMacroOverview(macroOverviewId);
            System.out.println("is lock : " + macroOverview2.getIsLocked());

            System.out.println("macro overview id after update : " + client.updateMacroOverview(macroOverviewId, getMacroOverviewUpdateV2()));

            System.exit(0);

        }

        if (client.login("testuser", "CHANGE_ME_1") == 1) {
            // Stores a millisecond timestamp. The difference printed to stderr below covers the
            // search, the autocomplete call and both print loops.
            long start = System.currentTimeMillis();

            MacroOverviewsV2 macroOverviewsV2 = client.searchWelteNiaAlmanac("net", 100, 0, true);
            AutoCompleteStrings autoComplete = client.getAutoComplete("net", null);
            List<String> strings = autoComplete.getAutoCompleteStrings();
            for (int i = 0; i < strings.size(); i++) {
                System.out.println(strings.get(i));
            }
            // For each overview in the search result, prints its id and how many macro data ids it
            // carries. Every element must return a non-null id list.
            for (int i = 0; i < macroOverviewsV2.getMacroOverviews().size(); i++) {
                System.out.println("Id" + macroOverviewsV2.getMacroOverviews().get(i).getId() + "  "
                        + macroOverviewsV2.getMacroOverviews().get(i).getMacroDataIds().size());
            }

            System.err.println("Search took " + (System.currentTimeMillis() - start)
                    + " msec");
            start = System.currentTimeMillis();

            System.exit(0);

        }

        // Uses the USERNAME and PASSWORD constants. testUploadDownloadOcr logs in again with the
        // same constants before it uploads anything.
        if (client.login(USERNAME, PASSWORD) == 1) {
            testUploadDownloadOcr(client);
            MacroOverviewsV2 list = client.searchWelteNiaAlmanac("SHORT", 100, 0, true);
            System.out.println("Searching tutorials finished with total results: "
                    + list.getNumOfResults());
            System.exit(0);

        }

        if (client.login("testuser", "CHANGE_ME_1") == 1) {
            testUploadDownloadOcr(client);
            System.exit(0);

        }

        // Runs the broadest scenario in one session. uploadTutorial stores a new overview id, but
        // testUploadDownloadOcr, when its own login returns 1, uploads another overview and
        // replaces macroOverviewId. The rating, the download and the comment listing below
        // therefore use the overview created by the OCR test, not the one created by
        // uploadTutorial.
        if (client.login("testuser", "CHANGE_ME_1") == 1) {

            // Read once here. Every admin-only step further down reuses this value instead of
            // asking the server again.
            boolean isAdmin = client.isAdmin();
            uploadTutorial(client);
            // upload ocr
            testUploadDownloadOcr(client);

            // setting ratings
            Rating rate = getRating();
            // macroOverviewId is whatever the most recent upload in this block stored, so the
            // rating lands on that overview.
            client.setRating(rate, macroOverviewId);
            System.out.println("Adding Rate finished");
            // downloading tutorial
            downloadTutorial(client);

            System.out.println("Is an organization returned: " + client.isInOrganization());
            // Sending error file
            sendErrorFile(client);

            // Getting non empty comments
            Comments comments = client.listNonEmptyComments(macroOverviewId, 100, 0);
            System.out.println("Getting non empty comments finished with resullts "
                    + comments.getNumOfComments());

            // Adding Feedback
            client.addFeedback(getFeedback());
            System.out.println("Adding feedback finished");

            // Searching all tutorials
            MacroOverviewsV2 list = client.searchWelteNiaAlmanac("wo", 100, 0, true);
            System.out.println("Searching tutorials finished with total results: "
                    + list.getNumOfResults());

            // Search for program properties
            sendProgramStructure(client);
            System.out.println("Sending Program Structure finished");
            // The structure string returned here goes unchanged into getPrograms and
            // getProgramsFromTitle. Only the single result of getProgramsFromTitle is checked for
            // null, while the list from getPrograms is used directly.
            String structure = client.getProgramStructure("microsoft office++", "3.6", "en");
            System.out.println("Program Structure returned: "
                    + structure);
            List<ProgramVersion> programVersions = client.getPrograms(structure, "en");
            System.out.println("Program Version results "
                    + programVersions.size());

            for (ProgramVersion programVersion : programVersions) {
                System.out.println(programVersion.getName() + "  "
                        + programVersion.getVersion());
            }
            ProgramVersion p = client.getProgramsFromTitle(structure, "en");
            if (p != null) {
                System.out.println("Program Version From Title: "
                        + p.getName() + "  "
                        + p.getVersion());
            }

            // The list holds five names, and one of them appears twice. Nothing here removes the
            // duplicate before it is sent to getProgramProperties, and the loop prints whatever
            // entries come back.
            List<String> list2 = new ArrayList<String>();
            list2.add("word");
            list2.add("microsoft");
            list2.add("pad");
            list2.add("Word2010");
            list2.add("microsoft");

            // getting properties of all programs 
            List<ProgramDescriptionV2> programDescriptions = client
                    .getProgramProperties(list2);
            for (int i = 0; i < programDescriptions.size(); i++) {
                System.out.println(programDescriptions.get(i).getName() + " "
                        + programDescriptions.get(i)
                        .getProgramDescriptionVersion());
            }
            System.out.println("Getting all program properties finished with resullts "
                    + programDescriptions.size());

            // Getting all versions from Almanac database
            if (isAdmin == true) {
                List<String> versions = client.getAllVersions();
                System.out.println("Getting all versions finished with resullts "
                        + versions.size());
            }
            // Getting auto complete from Almanac database
            AutoCompleteStrings autoComplete = client.getAutoComplete("M", null);
            System.out.println("Getting auto complete finished with resullts "
                    + autoComplete.getAutoCompleteStrings().size());

            // Getting tutorials to reanalyse
            if (isAdmin == true) {
                client.getTutorialsToReanalyze("1");
            }
            // creating user
            if (isAdmin == true) {
                // The Boolean result is printed as it is, so a null reply would appear as "null"
                // in the output.
                Boolean create = client.createUser("mm", "mmmm", "mmmm");
                System.out.println("creating user returned: " + create);
            }
            // testing children
            if (isAdmin == true) {
                // testMacroDataChildren uploads its own overview and replaces macroOverviewId, and
                // testMacroOcrFile on the next step replaces it again.
                testMacroDataChildren(client);
            }

            testMacroOcrFile(client);
            MacroOverviewsV2 searchRecommendation = client.getUserRecommendation();

            // The organization is dereferenced without a null check, so this line needs the
            // logged-in user to belong to an organization.
            Organization org = client.getUserOrganization();

            System.out.println("user organization has background image:" + org.getHasTextBackgroundImage()
                    + " transparency: " + org.getImageTransparency() + "  Name: " + org.getName());

            // changing password
            System.out.println("changing pass: " + client.changePassword("CHANGE_ME_1"));
            System.out.println("logout: " + client.logout());
            System.exit(0);
        }

        // This block has no System.exit, so after it finishes control goes on to the next
        // login-guarded block.
        if (client.login("testuser", "CHANGE_ME_1") == 1) {

            long start = System.currentTimeMillis();
            // Elapsed time is divided as a long, so it is truncated to whole seconds. For example,
            // 1999 ms prints as 1 sec and 999 ms prints as 0 sec.
            macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());
            System.out.println("Time to save macro ove in database: " + (System.currentTimeMillis() - start) / 1000 + " sec");

            start = System.currentTimeMillis();
            // getMacroDataV2 runs after the overview upload on the line above, so the data it
            // builds carries that new overview id.
            client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
            System.out.println("Time to save macro data in database: " + (System.currentTimeMillis() - start) / 1000 + " sec");

            start = System.currentTimeMillis();
            System.out.println("Time to save in database: " + (System.currentTimeMillis() - start) / 1000 + " sec");

            start = System.currentTimeMillis();
            System.out.println("Time to save in database: " + (System.currentTimeMillis() - start) / 1000 + " sec");

            // The overview is marked as uploaded only after its macro data has been sent.
            client.setMacroOverviewUploaded(macroOverviewId);

            MacroOverview macroOverview = client.getMacroOverview(macroOverviewId);
        }

        if (client.login("testuser", "CHANGE_ME_2") == 1) {
            testMacroOcrFile(client);

            System.exit(0);
        }

        if (client.login("testuser", "CHANGE_ME_2") == 1) {
            macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());

            // The starting value is replaced at once by the id that sendMacroData returns.
            long macroDataId = 646L;
            macroDataId = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
            MacroData macroData = client.getMacroData(macroDataId);
            System.out.println(macroData.getInteractionTextPoint().x + "  " + macroData.getInteractionTextPoint().y);
            // Fetches the image bytes using the first image's URL as the key, so the stored data
            // must contain at least one image.
            byte[] im = client.getMacroDataImage(macroData.getId(), macroData.getImages().get(0).getImageFirstUrl());

            // Writes the downloaded bytes to a fixed local file. An IOException is printed, and
            // the method carries on.
            try {
                FileOutputStream fos = new FileOutputStream("C:\\Users\\testuser\\Desktop\\mtest4t.png");
                fos.write(im);
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (client.login("testuser", "CHANGE_ME_2") == 1) {
            // The initial value is overwritten by the id returned from sendMacroData below.
            Long macroDataId = 1771L;
            long start = System.currentTimeMillis();
            macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());
            System.out.println("Time to save macro ove in database: " + (System.currentTimeMillis() - start) / 1000 + " sec");

            start = System.currentTimeMillis();
            macroDataId = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
            System.out.println("Time to save macro data in database: " + (System.currentTimeMillis() - start) / 1000 + " sec");

            start = System.currentTimeMillis();
            System.out.println("Time to save in database: " + (System.currentTimeMillis() - start) / 1000 + " sec");

            client.setMacroOverviewUploaded(macroOverviewId);

            start = System.currentTimeMillis();
            System.out.println("Time to get from database: " + (System.currentTimeMillis() - start) / 1000 + " sec");

        }

        if (client.login("testuser", "CHANGE_ME_2") == 1) {
            // Runs a search with flag, which is false unless it is changed, before the upload
            // steps. The search result is not used.
            client.searchWelteNiaAlmanac("test", 100, 0, flag);

            Long macroDataId = 1771L;
            long start = System.currentTimeMillis();
            macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());
            System.out.println("Time to save macro ove in database: " + (System.currentTimeMillis() - start) / 1000 + " sec");

            start = System.currentTimeMillis();
            macroDataId = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
            System.out.println("Time to save macro data in database: " + (System.currentTimeMillis() - start) / 1000 + " sec");

            start = System.currentTimeMillis();
            System.out.println("Time to save in database: " + (System.currentTimeMillis() - start) / 1000 + " sec");

            client.setMacroOverviewUploaded(macroOverviewId);

            start = System.currentTimeMillis();
            // Asks for OCR data of macro data that was just created without any OCR data being
            // saved for it. Only the time taken is printed.
            client.getMacroOcrData(macroDataId);
            System.out.println("Time to get from database: " + (System.currentTimeMillis() - start) / 1000 + " sec");

            System.out.println(client.isInOrganization());

            System.out.println(client.getUserOrganization().getHasTextBackgroundImage());

            String structure = client.getProgramStructure("microsoft office++", "3.6", "en");
            System.out.println("returned: " + structure);

            List<ProgramVersion> versions = client.getPrograms(structure, "en");
            for (int i = 0; i < versions.size(); i++) {
                System.out.println(versions.get(i).getName() + "  " + versions.get(i).getVersion());
            }

            MacroOverviewsV2 searchRecommendation = client.getUserRecommendation();
            // Each MacroOverviewV2 element is read through a MacroOverview variable, which
            // compiles only because MacroOverviewV2 is a MacroOverview.
            List<MacroOverviewV2> overviews = searchRecommendation.getMacroOverviews();
            for (int i = 0; i < overviews.size(); i++) {
                MacroOverview m = overviews.get(i);
                System.out.println(m.getId());
            }

            // Builds a new overview with four plain entries, then three entries sent without an
            // image map, then a parent that links those three, and then one more plain entry.
            macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());

            List<Long> listChildren = new ArrayList<Long>();
            Long id = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
            id = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
            id = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
            id = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());

            // Each assignment both updates id and adds the returned id to the child list. The
            // children must exist on the server before the parent that refers to them is sent.
            listChildren.add(id = client.sendMacroData(getMacroDataV2(), getAudio()));
            listChildren.add(id = client.sendMacroData(getMacroDataV2(), getAudio()));
            listChildren.add(id = client.sendMacroData(getMacroDataV2(), getAudio()));

            MacroDataV2 data = getMacroDataV2();
            // Links the three child ids to this entry before it is uploaded with an image map.
            data.setMacroDataIds(listChildren);
            id = client.sendMacroData(data, getImageHashMap(), getAudio());

            id = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());

            client.setMacroOverviewUploaded(macroOverviewId);

            MacroOverview macroOverview = client.getMacroOverview(macroOverviewId);

            // Walks the overview's macro data ids. For every entry that has children, it fetches
            // each child and prints its first image URL, so each child fetched must carry at least
            // one image.
            List<Long> list = macroOverview.getMacroDataIds();
            for (int i = 0; i < list.size(); i++) {
                System.out.println(list.get(i));
                MacroData macroD = client.getMacroData(list.get(i));
                if (!macroD.getMacroDataIds().isEmpty()) {
                    for (int j = 0; j < macroD.getMacroDataIds().size(); j++) {
                        MacroData m = client.getMacroData(macroD.getMacroDataIds().get(j));
                        System.out.println(m.getId() + "  " + m.getImages().get(0).getImageFirstUrl());
                    }
                }
            }

            // Searches again, this time with 11 in the second argument instead of 100, and prints
            // the total count followed by the id and rate of each overview returned.
            MacroOverviewsV2 search = client.searchWelteNiaAlmanac("test", 11, 0, true);
            System.out.println(search.getNumOfResults());

            for (int i = 0; i < search.getMacroOverviews().size(); i++) {
                System.out.println(search.getMacroOverviews().get(i).getId() + "  "
                        + search.getMacroOverviews().get(i).getRate());
            }

            Rating rating = getRating();
            client.setRating(rating, macroOverviewId);

            // Builds a German language with id 2, which listCommentsByLanguage uses next together
            // with the fixed overview id 37.
            Language language1 = new Language();
            language1.setId(2L);
            language1.setCode("de");
            language1.setName("deutsch");

            client.listCommentsByLanguage(37L, language1, 3, 0, 0);

            Comments comms = client.listComments(37L, -100, 0);
            // Reads getRate at the same index as getComments, so the rate list must be at least as
            // long as the comment list.
            for (int i = 0; i < comms.getComments().size(); i++) {
                System.out.println(comms.getComments().get(i));
                System.out.println(comms.getRate().get(i));
                System.out.println(comms.getNumOfComments());
            }

            comms = client.listNonEmptyComments(37L, 3, 0);
            for (int i = 0; i < comms.getComments().size(); i++) {
                System.out.println(comms.getComments().get(i));
                System.out.println(comms.getRate().get(i));
                System.out.println(comms.getNumOfComments());
            }
        }

    }

    /**
     * Returns a new Audio whose URL is a local file path. The client call that receives it gets a
     * fresh instance each time.
     */
    private static Audio getAudio() {
        Audio audio = new Audio();
        audio.setAudioUrl("C:\\Users\\testuser\\Desktop\\beep-1.wav");
        return audio;
    }

    /**
     * Builds the same content as getAudio, but as a separate instance that the update calls use.
     */
    private static Audio getAudioUpdate() {
        Audio audio = new Audio();
        audio.setAudioUrl("C:\\Users\\testuser\\Desktop\\beep-1.wav");
        return audio;
    }

    /**
     * Returns a map with a single Image at key 0. The image is marked as written as a whole, with
     * its screen area at x 10, y 20, 200 wide and 10 high.
     */
    private static HashMap<Integer, Image> getImageHashMap() {
        HashMap<Integer, Image> images = new HashMap<Integer, Image>();
        Image image = new Image();

        image.setIsImageWrittenAsWhole(true);
        image.setScreenHeight(10);
        image.setScreenWidth(200);
        image.setScreenx(10);
        image.setScreeny(20);
        image.setImageFirstUrl("C:\\Users\\testuser\\Desktop\\img.jpg");

        images.put(0, image);
        return images;
    }

    /**
     * Builds the same single image as getImageHashMap and adds two mouse points with identical
     * coordinates and timestamps. The update calls send it so that the updated entries carry mouse
     * data.
     */
    private static HashMap<Integer, Image> getImageHashMapUpdate() {
        HashMap<Integer, Image> images = new HashMap<Integer, Image>();
        Image image = new Image();

        image.setIsImageWrittenAsWhole(true);
        image.setScreenHeight(10);
        image.setScreenWidth(200);
        image.setScreenx(10);
        image.setScreeny(20);
        image.setImageFirstUrl("C:\\Users\\testuser\\Desktop\\img.jpg");

        List<MousePoint> points = new ArrayList<MousePoint>();
        MousePoint point = new MousePoint();
        point.setX(1);
        point.setY(5);
        point.setTimestamp(8987L);
        points.add(point);
        point = new MousePoint();
        point.setX(1);
        point.setY(5);
        point.setTimestamp(8987L);
        points.add(point);

        image.setMousePoints(points);

        images.put(0, image);
        return images;
    }

    /**
     * Builds a MacroData with a comment text, fixed key and mouse values, and a program
     * description that has only language id 2 set. The overview id is the current macroOverviewId,
     * and the creation time is now.
     */
    private static MacroData getMacroDataUpdate() {
        MacroData macroData = new MacroData();
        macroData.setActionMouseToTake(1);
        macroData.setActionToTake(2);
        CommentText comment = new CommentText();
        comment.setRectHeight(100);
        comment.setRectWidth(200);
        comment.setRectx(1);
        comment.setRecty(2);
        comment.setText("comment text");
        comment.setTextSize(1000);
        macroData.setCommentText(comment);

        HideArea hideArea = new HideArea();
        hideArea.setHeight(100);
        hideArea.setWidth(200);
        hideArea.setX(10);
        hideArea.setY(20);
        List<HideArea> hideAreas = new ArrayList<HideArea>();
        hideAreas.add(hideArea);
        macroData.setIsGeneratedByDeadKey(true);
        macroData.setIsInputOptional(false);
        macroData.setIsKeyDown(true);
        macroData.setIsPointingOnTaskbar(false);
        macroData.setIsWaitingForChildWindow(false);
        macroData.setIsWaitingForWindow(true);
        macroData.setJavaKey(123);
        macroData.setMacroDataVersion("data version");
        macroData.setMacroKey("111111");
        macroData.setMacroOverviewId(macroOverviewId);
        macroData.setPointMousex(10);
        macroData.setPointMousey(20);
        ProgramDescription programDescription = new ProgramDescription();
        macroData.setDateCreated(new Date());
        programDescription.setLanguageId(2L);
        macroData.setProgramDescription(programDescription);
        macroData.setRectDetectState(100);
        macroData.setRectDetectWidth(100);
        macroData.setRectDetectx(100);
        macroData.setRectDetecty(100);
        macroData.setRectDetectHeight(100);
        macroData.setSequence(1);
        macroData.setTimestamp(new Date().getTime());
        return macroData;
    }

    /**
     * Builds a MacroData with a program description, an interaction point at (30, 40), three hide
     * areas, two window properties with sequences 1 and 2, an empty RectangleDetection, and an
     * ExportRectangle 80 high.
     */
    private static MacroData getMacroData() {
        Language language = new Language();
        language.setCode("en");
        language.setName("english");

        MacroData macroData = new MacroData();
        Point p = new Point(30, 40);
        macroData.setInteractionTextPoint(p);
        macroData.setActionMouseToTake(1);
        macroData.setActionToTake(2);
        CommentText comment = new CommentText();
        comment.setRectHeight(100);
        comment.setRectWidth(200);
        comment.setRectx(1);
        comment.setRecty(2);
        comment.setText("comment text");
        comment.setTextSize(1000);

        HideArea hideArea = new HideArea();
        hideArea.setHeight(100);
        hideArea.setWidth(200);
        hideArea.setX(10);
        hideArea.setY(20);
        List<HideArea> hideAreas = new ArrayList<HideArea>();
        // The same HideArea object is added three times, so all three list entries refer to one
        // instance.
        hideAreas.add(hideArea);
        hideAreas.add(hideArea);
        hideAreas.add(hideArea);
        macroData.setHideAreas(hideAreas);
        macroData.setIsGeneratedByDeadKey(true);
        macroData.setIsInputOptional(false);
        macroData.setIsKeyDown(true);
        macroData.setIsPointingOnTaskbar(false);
        macroData.setIsWaitingForChildWindow(false);
        macroData.setIsWaitingForWindow(true);
        macroData.setJavaKey(123);
        macroData.setMacroDataVersion("data version");
        macroData.setMacroKey("111111");
        macroData.setMacroOverviewId(macroOverviewId);
        macroData.setPointMousex(10);
        macroData.setPointMousey(20);
        ProgramDescription programDescription = new ProgramDescription();
        macroData.setDateCreated(new Date());
        programDescription.setLanguage(language);
        programDescription.setName("microsoft office++");
        programDescription.setProcessId(1);
        programDescription.setProcessName("process p");
        programDescription.setProcessPath("/p/program");
        macroData.setProgramDescription(programDescription);
        macroData.setRectDetectState(100);
        macroData.setRectDetectWidth(100);
        macroData.setRectDetectx(100);
        macroData.setRectDetecty(100);
        macroData.setRectDetectHeight(100);
        macroData.setSequence(1);
        macroData.setTimestamp(new Date().getTime());

        List<WindowProperty> windowProperties = new ArrayList<WindowProperty>();
        WindowProperty windowProperty = new WindowProperty();
        windowProperty.setHeight(10);
        windowProperty.setWidth(200);
        windowProperty.setWindowName("Document1 - Microsoft Word");
        windowProperty.setX(10);
        windowProperty.setY(20);
        windowProperty.setSequence(1);
        windowProperty.setStem("stem");
        windowProperty.setChangesOnSameId(true);

        windowProperties.add(windowProperty);

        WindowProperty windowProperty2 = new WindowProperty();
        windowProperty2.setHeight(10);
        windowProperty2.setWidth(200);
        windowProperty2.setWindowName("*Document 1 - microsoft office++");
        windowProperty2.setX(10);
        windowProperty2.setY(20);
        windowProperty2.setSequence(2);

        windowProperties.add(windowProperty2);

        macroData.setWindowProperties(windowProperties);
        RectangleDetection rec = new RectangleDetection();
        macroData.setRectangleDetection(rec);
        ExportRectangle rect = new ExportRectangle();
        rect.setRectHeight(80);
        macroData.setExportRectangle(rect);
        return macroData;
    }

    /**
     * Builds an overview with an English language, an operating system and version 1.2. Skill
     * level is set to 1 and then to 100, so the value that stays is 100.
     */
    private static MacroOverview getMacroOverviewUpdate() {
        MacroOverview macroOverview = new MacroOverview();

        macroOverview.setSkillLevel(1);

        macroOverview.setIsAutomation(true);
        macroOverview.setSkillLevel(100);
        macroOverview.setMacroPropagationState(0);
        Language language = new Language();
        language.setCode("en");
        language.setName("English");

        macroOverview.setLanguage(language);

        List<LongDescription> longDescriptions = new ArrayList<LongDescription>();
        LongDescription longDescription = new LongDescription();
        longDescription.setDescription("long description2");
        longDescription.setLanguage(language);
        longDescriptions.add(longDescription);

        List<ProgramDescription> programDescriptions = new ArrayList<ProgramDescription>();
        ProgramDescription programDescription = new ProgramDescription();
        programDescription.setLanguage(language);
        programDescription.setName("program description44");
        programDescription.setProcessId(1);
        programDescription.setProcessName("process p");
        programDescription.setProcessPath("/p/program");
        programDescription.setProgramDescriptionVersion("1a");
        programDescriptions.add(programDescription);

        OperatingSystem operatingSystem = new OperatingSystem();
        operatingSystem.setName("Windows5");
        operatingSystem.setOperatingSystemVersion("1.1");
        operatingSystem.setType(12);
        macroOverview.setOperatingSystem(operatingSystem);
        Version version = new Version();
        version.setVersion("1.2");
        macroOverview.setVersion(version);

        return macroOverview;
    }

    /**
     * Builds an overview in English, with German long descriptions, program descriptions, short
     * descriptions and tags added next to the English ones. Each list pairs one entry per
     * language.
     */
    private static MacroOverview getMacroOverview() {
        MacroOverview macroOverview = new MacroOverview();
        macroOverview.setIsAutomation(true);

        Language language = new Language();
        language.setCode("en");
        language.setName("English");
        Language language2 = new Language();
        language2.setCode("de");
        language2.setName("Deutsch");

        macroOverview.setLanguage(language);
        macroOverview.setSkillLevel(1);

        List<LongDescription> longDescriptions = new ArrayList<LongDescription>();
        LongDescription longDescription = new LongDescription();
        longDescription.setDescription("long description de");
        longDescription.setLanguage(language2);
        longDescriptions.add(longDescription);

        longDescription = new LongDescription();
        longDescription.setDescription("long description");
        longDescription.setLanguage(language);
        longDescriptions.add(longDescription);
        macroOverview.setLongDescriptions(longDescriptions);

        OperatingSystem operatingSystem = new OperatingSystem();
        operatingSystem.setName("Windows3");
        operatingSystem.setOperatingSystemVersion("11");
        operatingSystem.setType(12);
        macroOverview.setOperatingSystem(operatingSystem);

        List<ProgramDescription> programDescriptions = new ArrayList<ProgramDescription>();
        ProgramDescription programDescription = new ProgramDescription();
        programDescription.setLanguage(language);
        programDescription.setName("microsoft office++");
        programDescription.setProcessId(1);
        programDescription.setProcessName("process p");
        programDescription.setProcessPath("/p/program");
        programDescription.setProgramDescriptionVersion("1a");
        programDescriptions.add(programDescription);

        programDescription = new ProgramDescription();
        programDescription.setLanguage(language2);
        programDescription.setName("microsoft office de++");
        programDescription.setProcessId(1);
        programDescription.setProcessName("process de p");
        programDescription.setProcessPath("/p/program");
        programDescription.setProgramDescriptionVersion("1a");
        programDescriptions.add(programDescription);
        macroOverview.setProgramDescriptions(programDescriptions);

        List<ShortDescription> shortDescriptions = new ArrayList<ShortDescription>();
        ShortDescription shortDescription = new ShortDescription();
        shortDescription.setDescription("SHORT description3");
        shortDescription.setLanguage(language);
        shortDescriptions.add(shortDescription);

        shortDescription = new ShortDescription();
        shortDescription.setDescription("SHORT description de");
        shortDescription.setLanguage(language2);
        shortDescriptions.add(shortDescription);
        macroOverview.setShortDescriptions(shortDescriptions);

        // Overrides the skill level of 1 set earlier, so the returned overview carries 100.
        macroOverview.setSkillLevel(100);
        macroOverview.setMacroPropagationState(0);

        List<Tag> tags = new ArrayList<Tag>();
        Tag tag = new Tag();
        tag.setLanguage(language);
        tag.setText("new tag3");
        tags.add(tag);

        tag = new Tag();
        tag.setLanguage(language2);
        tag.setText("new tag de");
        tags.add(tag);

        Version version = new Version();
        version.setVersion("1.1");
        macroOverview.setVersion(version);

        macroOverview.setTags(tags);

        return macroOverview;
    }

    /**
     * Reads a whole file into a byte array sized from File.length. It throws IOException when the
     * file is larger than Integer.MAX_VALUE or when fewer bytes are read than that length.
     */
    private static byte[] getBytesFromFile(File file) throws IOException {
        // Get the size of the file
        long length = file.length();

        // You cannot create an array using a long type.
        // It needs to be an int type.
        // Before converting to an int type, check
        //to ensure that file is not larger than Integer.MAX_VALUE.
        if (length > Integer.MAX_VALUE) {
            throw new IOException("File is too large!");
        }

        // Create the byte array to hold the data
        byte[] bytes = new byte[(int) length];

        // Read in the bytes
        int offset = 0;
        int numRead = 0;
        InputStream is = new FileInputStream(file);
        try {
            // read may return fewer bytes than requested, so the loop keeps reading into the
            // remaining space. For a 10-byte file, reads of 6 and then 4 bytes bring offset to 10
            // and end the loop. A return of -1 means end of stream and also ends it.
            while (offset < bytes.length
                    && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
                offset += numRead;
            }
        } finally {
            is.close();
        }

        // Ensure all the bytes have been read in
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file "
                    + file.getName());
        }

        return bytes;
    }

    /**
     * Builds a rating of 2 with a short comment and a Language whose code is "en".
     */
    private static Rating getRating() {
        Rating rating = new Rating();
        rating.setRate(2);
        rating.setComment("comment");
        Language language = new Language();
        language.setCode("en");
        language.setName("arabic");
        rating.setLanguage(language);

        return rating;
    }

    /**
     * Builds feedback with rating 4 and a short text, which main and
     * testSendingFeedbackAndErrorEmails send through addFeedback.
     */
    private static FeedbackTool getFeedback() {
        FeedbackTool feedbackTool = new FeedbackTool();
        feedbackTool.setRating(4);
        feedbackTool.setText("this ia test");
        return feedbackTool;
    }

    /**
     * Uploads an overview whose macro data forms a two-level tree, then walks the tree and prints
     * it. It fetches versions and the reanalysis list, locks the overview, updates the overview
     * and one parent's children, unlocks it, and reads everything back. It replaces
     * macroOverviewId.
     */
    private static void testMacroDataChildren(WelteniaRESTClient client) {
        macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());

        List<Long> listChildren = new ArrayList<Long>();
        // Only the last of these four ids stays in idlevel2. Each call sends a plain entry with an
        // image and audio.
        Long idlevel2 = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
        idlevel2 = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
        idlevel2 = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
        idlevel2 = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());

        // These entries are sent with the two-argument overload, which has no image map. They are
        // uploaded before the parent so their ids can be linked to it.
        listChildren.add(idlevel2 = client.sendMacroData(getMacroDataV2(), getAudio()));
        listChildren.add(idlevel2 = client.sendMacroData(getMacroDataV2(), getAudio()));
        listChildren.add(idlevel2 = client.sendMacroData(getMacroDataV2(), getAudio()));
        MacroDataV2 dataV2 = getMacroDataV2();
        dataV2.setMacroDataIds(listChildren);

        Long id = client.sendMacroData(dataV2, getImageHashMap(), getAudio());

        MacroDataV2 data;

        List<Long> listChildren2 = new ArrayList<Long>();
        // Builds the second parent's children the same way, by adding each id that sendMacroData
        // returns.
        listChildren2.add(client.sendMacroData(getMacroDataV2(), getAudio()));
        listChildren2.add(client.sendMacroData(getMacroDataV2(), getAudio()));
        listChildren2.add(client.sendMacroData(getMacroDataV2(), getAudio()));
        data = getMacroDataV2();
        data.setMacroDataIds(listChildren2);

        id = client.sendMacroData(data, getImageHashMap(), getAudio());
        id = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());

        List<Long> listChildren3 = new ArrayList<Long>();
        listChildren3.add(client.sendMacroData(getMacroDataV2(), getAudio()));
        listChildren3.add(client.sendMacroData(getMacroDataV2(), getAudio()));
        listChildren3.add(client.sendMacroData(getMacroDataV2(), getAudio()));
        data = getMacroDataV2();
        data.setMacroDataIds(listChildren3);

        id = client.sendMacroData(data, getImageHashMap(), getAudio());

        client.setMacroOverviewUploaded(macroOverviewId);

        MacroOverview macroOverview = client.getMacroOverview(macroOverviewId);

        List<Long> list = macroOverview.getMacroDataIds();
        for (int i = 0; i < list.size(); i++) {
            System.out.println("macro data id: " + list.get(i));
            MacroData macroD = client.getMacroData(list.get(i));
            if (!macroD.getMacroDataIds().isEmpty()) {
                for (int j = 0; j < macroD.getMacroDataIds().size(); j++) {
                    MacroData m = client.getMacroData(macroD.getMacroDataIds().get(j));
                    System.out.println("macro data sub-element id: " + m.getId() + "  "
                            + m.getImages().get(0).getImageFirstUrl());
                }
            }
        }

        List<String> versions = client.getAllVersions();
        for (int i = 0; i < versions.size(); i++) {
            System.out.println("version: " + i + "  " + versions.get(i));
        }

        // Needs at least two versions on the server. The second entry is then used as the version
        // for the reanalysis query.
        System.out.println(" the requested version: " + versions.get(1));

        list = client.getTutorialsToReanalyze(versions.get(1));

        for (int i = 0; i < list.size(); i++) {
            System.out.println("tutorials to reanalyze :" + list.get(i));
        }

        System.out.println("macroOverview id : " + macroOverviewId);

        // Locks the overview before it is updated. unlockToReanalyze is called further down, after
        // the macro data updates.
        client.lockToReanalyze(macroOverviewId);
        MacroOverview macroOverview2 = client.getMacroOverview(macroOverviewId);
        System.out.println("is lock : " + macroOverview2.getIsLocked());

        System.out.println("macro overview id after update : " + client.updateMacroOverview(macroOverviewId,
                getMacroOverviewUpdateV2()));

        // Uses the id list fetched before the lock and update. Index 7 needs at least eight ids in
        // that list, and the entry there is treated as a parent whose children are then replaced.
        List<Long> list3 = macroOverview.getMacroDataIds();
        MacroData child = client.getMacroData(list3.get(7));
        list = child.getMacroDataIds();
        if (!list.isEmpty()) {
            for (int j = 0; j < list.size(); j++) {
                MacroData m = client.getMacroData(list.get(j));
                System.out.println("macro data sub-element id before update images: " + m.getId() + "  " 
                        + m.getImages().get(0).getImageFirstUrl());
                // Replaces each child with fresh data and the update audio, using the
                // three-argument update that takes no image map, and prints the id the update
                // returns.
                System.out.println("macro data sub-element id after update it:"
                        + client.updateMacroData(getMacroDataV2(), getAudioUpdate(), m.getId()));
            }
        }

        data = getMacroDataV2();

        // the new child is appended to the existing children of the updated element
        list.add(client.sendMacroData(getMacroDataV2(), getAudio()));

        // data now carries the parent's existing child ids plus the one just sent. For example,
        // three children become four.
        data.setMacroDataIds(list);
        // The four-argument update also sends getImageHashMapUpdate, so the parent's image carries
        // the two mouse points.
        System.out.println("macro data id after update : " + client.updateMacroData(data, getImageHashMapUpdate(),
                getAudioUpdate(), child.getId()));
        // Unlocks only after both update steps, then re-fetches the overview so the loop below
        // shows the state after the update.
        client.unlockToReanalyze(macroOverviewId);
        macroOverview = client.getMacroOverview(macroOverviewId);

        list3 = macroOverview.getMacroDataIds();
        child = client.getMacroData(list3.get(7));
        list = child.getMacroDataIds();
        if (!list.isEmpty()) {
            for (int j = 0; j < list.size(); j++) {
                MacroData m = client.getMacroData(list.get(j));
                System.out.println("macro data sub-element id after update images: " + m.getId() + "  "
                        + m.getImages().get(0).getImageFirstUrl());
            }
        }

        // Prints the lock flag from the overview fetched after unlockToReanalyze.
        System.out.println("is lock : " + macroOverview.getIsLocked());

        boolean isAdmin = client.isAdmin();
        System.out.println("is admin : " + isAdmin);

    }

    /**
     * Uploads an overview, then four plain macro data entries, and marks the overview as uploaded.
     * It follows the same order as the other upload paths.
     */
    private static void sendMacroOverview(WelteniaRESTClient client) {
        macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());

        client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
        client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
        client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
        client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());

        client.setMacroOverviewUploaded(macroOverviewId);
    }

    /**
     * Sends a window-title template that contains placeholder tokens in angle brackets, for one
     * program name, version and language. The last two arguments are null.
     */
    private static void sendProgramStructure(WelteniaRESTClient client) {
        String programStructure = "Web - <Path><FileName> - <ProgramName> <Version>";
        client.sendProgramData("Aptana Studio", "3", "en", programStructure, null, null);

    }

    /**
     * Sends the same template as sendProgramStructure, but with non-null values in the last two
     * arguments.
     */
    private static void sendProgramStructureV2(WelteniaRESTClient client) {
        String programStructure = "Web - <Path><FileName> - <ProgramName> <Version>";
        client.sendProgramData("Aptana Studio", "3", "en", programStructure, "gdshgds", "en");

    }

    /**
     * Returns a MacroOcrDataSrv with no fields set. testOcrDatabasePerformance uses it to time
     * saving and loading OCR data.
     */
    private static MacroOcrDataSrv getMacroOcr() {
        MacroOcrDataSrv macroOcrData = new MacroOcrDataSrv();

        return macroOcrData;
    }

    /**
     * Fills the six parts that checkIfSameData later compares: horizontal lines, vertical lines,
     * difference rectangles, recognized rectangles, graphical objects and geo strings.
     */
    private static MacroOcrDataSrv getMacroOcrV2() {
        MacroOcrDataSrv macroOcrData = new MacroOcrDataSrv();

        macroOcrData.setListHorizontalLineCurrent(getImagesLinesCurrentHor());
        macroOcrData.setListVerticalLineCurrent(getImagesLinesCurrent());
        macroOcrData.setListDifferencesToPreviousImage(getlistDifferenceToPreviousImage());
        macroOcrData.setRectangleSrvs(getRecognizedRectangles());
        macroOcrData.setMapGraphicalObjectCurrent(getMapGraphicalObjectCurrent());
        macroOcrData.setMapGeoStringCurrent(getGeoStringsCurrent());
        return macroOcrData;
    }

    /**
     * Builds 292 vertical lines with startX running from 0 to 291, startY 10, and all ending at
     * (200, 100). No parent rectangle is attached to these lines.
     */
    private static List<ImageLineSrv> getImagesLinesCurrent() {
        List<ImageLineSrv> imageLines = new ArrayList<ImageLineSrv>();
        for (int i = 0; i < 292; i++) {
            ImageLineSrv imageLineSrv = new ImageLineSrv();
            imageLineSrv.setEndX(200);
            imageLineSrv.setEndY(100);
            imageLineSrv.setStartX(1 * i);
            imageLineSrv.setStartY(10);
            RectangleSrv rectangleSrv = new RectangleSrv();
            rectangleSrv.setWidth(200);
            rectangleSrv.setHeight(200);
            rectangleSrv.setX(9);
            rectangleSrv.setY(4);
            imageLineSrv.setIsHorizontal(false);

            imageLines.add(imageLineSrv);
        }
        return imageLines;
    }

    /**
     * Returns two tags with type and value 0 and then 1, each with weight 5.0. Every call builds
     * new objects, so each graphical object gets its own list.
     */
    private static List<MacroTagSrv> getListGeographTags() {
        List<MacroTagSrv> macroTagSrvs = new ArrayList<MacroTagSrv>();
        for (int i = 0; i < 2; i++) {
            MacroTagSrv macroTagSrv = new MacroTagSrv();
            macroTagSrv.setType(1 * i);
            macroTagSrv.setValue(i);
            macroTagSrv.setWeight(5.0000);
            macroTagSrvs.add(macroTagSrv);
        }
        return macroTagSrvs;
    }

    /**
     * Same shape as getListGeographTags, but every weight is 20.0.
     */
    private static List<MacroTagSrv> getListTopologicalTags() {
        List<MacroTagSrv> macroTagSrvs = new ArrayList<MacroTagSrv>();
        for (int i = 0; i < 2; i++) {
            MacroTagSrv macroTagSrv = new MacroTagSrv();
            macroTagSrv.setType(1 * i);
            macroTagSrv.setValue(i);
            macroTagSrv.setWeight(20.0000);
            macroTagSrvs.add(macroTagSrv);
        }
        return macroTagSrvs;
    }

    /**
     * Builds 500 geo strings whose ids depend on i. For i = 3: objectIdMae 10, bottom 13, top 23,
     * left 33, right 43, and reference list [3]. Bottom ids run from 10 to 509 and are all
     * different, which lets checkIfSameData pair sent and received strings by bottom id.
     */
    private static HashMap<GeoStringSrv, Boolean> getGeoStringsCurrent() {
        HashMap<GeoStringSrv, Boolean> geoStringSrvs = new HashMap<GeoStringSrv, Boolean>();
        for (int i = 0; i < 500; i++) {
            GeoStringSrv geoStringSrv = new GeoStringSrv();
            geoStringSrv.setHasTransition(true);
            geoStringSrv.setString("testtest\u220E");
            geoStringSrv.setInverted(true);
            geoStringSrv.setListReferenceSameGeoObjectsIds(getListReferenceSameGeoObjectsIds(i));
            geoStringSrv.setObjectIdMae(i + 7L);
            geoStringSrv.setBottomObjectId(10L + i);
            geoStringSrv.setTopObjectId(20L + i);
            geoStringSrv.setLeftObjectId(30L + i);
            geoStringSrv.setRightObjectId(40L + i);
            // Each geo string gets a RectangleSrv with no coordinates set.
            geoStringSrv.setRectangle(new RectangleSrv());
            geoStringSrvs.put(geoStringSrv, true);
        }
        return geoStringSrvs;
    }

    /**
     * Returns three tags with types and values 0, 1 and 2, each with weight 50.0.
     */
    private static List<MacroTagSrv> getListStrings() {
        List<MacroTagSrv> macroTagSrvs = new ArrayList<MacroTagSrv>();
        for (int i = 0; i < 3; i++) {
            MacroTagSrv macroTagSrv = new MacroTagSrv();
            macroTagSrv.setType(1 * i);
            macroTagSrv.setValue(i);
            macroTagSrv.setWeight(50.0000);
            macroTagSrvs.add(macroTagSrv);
        }
        return macroTagSrvs;
    }

    /**
     * Builds 297 horizontal lines with startX running from 0 to 296. Each has its own parent
     * rectangle at x 9, y 4, 200 by 200, which checkIfSameData compares field by field.
     */
    private static List<ImageLineSrv> getImagesLinesCurrentHor() {
        List<ImageLineSrv> imageLines = new ArrayList<ImageLineSrv>();
        for (int i = 0; i < 297; i++) {
            ImageLineSrv imageLineSrv = new ImageLineSrv();
            imageLineSrv.setEndX(200);
            imageLineSrv.setEndY(100);
            imageLineSrv.setStartX(1 * i);
            imageLineSrv.setStartY(10);
            RectangleSrv rectangleSrv = new RectangleSrv();
            rectangleSrv.setWidth(200);
            rectangleSrv.setHeight(200);
            rectangleSrv.setX(9);
            rectangleSrv.setY(4);
            imageLineSrv.setParentRectangle(rectangleSrv);
            imageLineSrv.setIsHorizontal(true);

            imageLines.add(imageLineSrv);
        }
        return imageLines;
    }

    /**
     * Builds 23 graphical objects with types 0, 100, 200 and so on up to 2200. Each type is
     * different, so checkIfSameData can pair objects by type. Each object gets fresh geographical
     * and topological tag lists, and the map value is flag.
     */
    private static HashMap<GraphicalObjectSrv, Boolean> getMapGraphicalObjectCurrent() {
        HashMap<GraphicalObjectSrv, Boolean> graphicalObjectSrvs = new HashMap<GraphicalObjectSrv, Boolean>();
        for (int i = 0; i < 23; i++) {
            GraphicalObjectSrv graphicalObjectSrv = new GraphicalObjectSrv();
            graphicalObjectSrv.setHasTransition(true);
            graphicalObjectSrv.setType(100L * i);
            graphicalObjectSrv.setInverted(true);
            graphicalObjectSrv.setListGeographTags(getListGeographTags());
            graphicalObjectSrv.setListTopologicalTags(getListTopologicalTags());
            graphicalObjectSrvs.put(graphicalObjectSrv, flag);
        }
        return graphicalObjectSrvs;
    }

    /**
     * Wraps 23 identical 200-by-200 rectangles at (9, 4) as the list of differences to the
     * previous image.
     */
    private static TransitionDataSrv getTransitionData() {
        TransitionDataSrv transitionDataSrv = new TransitionDataSrv();
        transitionDataSrv.setListDifferencesToPreviousImage(getRectangles());
        return transitionDataSrv;
    }

    private static List<RectangleSrv> getRectangles() {
        List<RectangleSrv> rectangleSrvs = new ArrayList<RectangleSrv>();
        for (int i = 0; i < 23; i++) {
            RectangleSrv rectangleSrv = new RectangleSrv();
            rectangleSrv.setWidth(200);
            rectangleSrv.setHeight(200);
            rectangleSrv.setX(9);
            rectangleSrv.setY(4);
            rectangleSrvs.add(rectangleSrv);
        }
        return rectangleSrvs;
    }

    /**
     * The loop runs once, so the result always has the single element i. For example, i = 5 gives
     * [5].
     */
    private static List<Long> getListReferenceSameGeoObjectsIds(long i) {
        List<Long> l = new ArrayList<Long>();
        for (int j = 0; j < 1; j++) {
            l.add(j + i);
        }
        return l;
    }

    /**
     * Uploads an overview and one macro data entry, saves two OCR files for that entry from fixed
     * local paths, and downloads the entry's image. It then reads the OCR files back and writes
     * them next to the image. It replaces macroOverviewId.
     */
    private static void testMacroOcrFile(WelteniaRESTClient client) {
        long start = System.currentTimeMillis();
        macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());
        System.out.println(macroOverviewId);
        System.out.println("Time to save macro ove in database: " + (System.currentTimeMillis() - start) + " msec");

        start = System.currentTimeMillis();

        long macroDataId = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
        System.out.println("Time to save macro data in database: " + (System.currentTimeMillis() - start) + " msec");

        // saving ord, otd files
        start = System.currentTimeMillis();
        String path = "C:\\Users\\testuser\\AppData\\Roaming\\TutAll\\etc\\almanachdata\\macrodata\\rawdata\\00249\\00001.ord";
        String path2 = "C:\\Users\\testuser\\AppData\\Roaming\\TutAll\\etc\\almanachdata\\macrodata\\rawdata\\00249\\00001.otd";
        // The first path is passed before the second, and the read-back below treats list index 0
        // as the .ord file and index 1 as the .otd file, which follows that order.
        boolean ret = client.saveMacroOcrFiles(macroDataId, path, path2);
        System.out.println("saving ocr files returned " + ret);
        System.out.println("Time to save ocr files: " + (System.currentTimeMillis() - start) + "msec");

        MacroData macroData = client.getMacroData(macroDataId);
        byte[] im = client.getMacroDataImage(macroDataId, macroData.getImages().get(0).getImageFirstUrl());
        try {
            FileOutputStream fos = new FileOutputStream("C:\\Users\\testuser\\Desktop\\test.png");
            fos.write(im);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // getting ord, otd from database
        System.out.println("has ocr is " + macroData.getHasOcr());
        // A null list skips the whole write-back section. A non-null list must hold at least two
        // arrays.
        List<byte[]> list = client.getMacroOcrFiles(macroDataId);

        start = System.currentTimeMillis();
        if (list != null) {
            byte[] ord = list.get(0);
            try {
                FileOutputStream fos = new FileOutputStream("C:\\Users\\testuser\\Desktop\\test.ord");
                fos.write(ord);
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            ord = list.get(1);
            try {
                FileOutputStream fos = new FileOutputStream("C:\\Users\\testuser\\Desktop\\test.otd");
                fos.write(ord);
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            System.out.println("Time to get ocr files: " + (System.currentTimeMillis() - start) / 1000 + " sec");
        }
    }

    /**
     * Uploads one overview with three macro data entries, then marks it uploaded, printing the
     * time of each step in milliseconds. It replaces macroOverviewId.
     */
    public static void uploadTutorial(WelteniaRESTClient client) {
        System.out.println("Uploading tutorial started");

        // Uploading Macro overview
        long start = System.currentTimeMillis();
        macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());
        System.out.println("Time to upload macro overview: " + (System.currentTimeMillis() - start) + " msec");

        // Uploading Macro Data
        start = System.currentTimeMillis();
        MacroDataV2 macroDataV2 = getMacroDataV2();
        long macroDataId = client.sendMacroData(macroDataV2, getImageHashMap(), getAudio());
        // The counts come from the locally built object, not from the server. The Audio part
        // prints the result of a null check, so "true" means no audio is set on that object.
        System.out.println("Export Rectangle:" + macroDataV2.getExportRectangle() + ", Rectangle Detection:"
                + macroDataV2.getRectangleDetection() + ",Images:" + macroDataV2.getImages().size()
                + ", Audio:" + (macroDataV2.getAudio() == null)
                + ", recognized texts:" + macroDataV2.getRecognizedTexts().size()
                + ", Hide Areas:" + macroDataV2.getHideAreas().size()
                + ", window propeties:" + macroDataV2.getWindowProperties().size());
        System.out.println("Time to upload macro data: " + (System.currentTimeMillis() - start) + " msec");
        start = System.currentTimeMillis();

        macroDataId = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
        System.out.println("Time to upload macro data: " + (System.currentTimeMillis() - start) + " msec");
        start = System.currentTimeMillis();

        macroDataId = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
        System.out.println("Time to upload macro data: " + (System.currentTimeMillis() - start) + " msec");

        // Mark the macro overview as uploaded
        client.setMacroOverviewUploaded(macroOverviewId);

        System.out.println("Uploading tutorial finished");
    }

    /**
     * Reads a fixed local zip into memory and sends it with sendError. If the read fails, the
     * IOException is both printed and logged at SEVERE level, and the timing and finish lines
     * still print.
     */
    private static void sendErrorFile(WelteniaRESTClient client) {
        System.out.println("Sending Error File started");
        long start = System.currentTimeMillis();
        try {
            client.sendError(
                    getBytesFromFile(new File(
                            "C:\\Users\\testuser\\AppData\\Roaming\\WelteNia\\etc\\errors\\0087\\Error_2013-9-26_20-43-38.zip")));
        } catch (IOException ex) {
            ex.printStackTrace();
            Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
        }
        System.out.println("Time to send Error file: "
                + (System.currentTimeMillis() - start) / 1000 + " sec");
        System.out.println("Sending Error File finished");
    }

    /**
     * Downloads the overview stored in macroOverviewId and each of its macro data entries. It
     * saves the first image of each entry as a .png, and the audio as a .mp3 when present, in a
     * folder named after the overview id.
     */
    private static void downloadTutorial(WelteniaRESTClient client) {
        System.out.println("Downloading tutorial started");
        long start = System.currentTimeMillis();
        MacroOverview macroOverview = client.getMacroOverview(macroOverviewId);
        System.out.println("Time to download macro overview: "
                + ((System.currentTimeMillis() - start) / 1000) + " sec");
        for (int i = 0; i < macroOverview.getMacroDataIds().size(); i++) {
            start = System.currentTimeMillis();
            MacroData macroData = client.getMacroData(
                    macroOverview.getMacroDataIds().get(i));
            System.out.println("Export Rectangle:" + macroData.getExportRectangle() + ", Rectangle Detection:"
                    + macroData.getRectangleDetection() + ",Images:" + macroData.getImages().size()
                    + ", Audio:" + (macroData.getAudio() == null)
                    + ", recognized texts:" + macroData.getRecognizedTexts().size()
                    + ", Hide Areas:" + macroData.getHideAreas().size()
                    + ", window propeties:" + macroData.getWindowProperties().size());

            byte[] im = client.getMacroDataImage(
                    macroData.getId(), macroData.getImages().get(0).getImageFirstUrl());
            try {
                File directory = new File("C:\\Users\\testuser\\Desktop\\tutorials");
                // mkdir creates only the last path segment, so the tutorials folder is created
                // before the folder for each overview id inside it.
                if (!directory.exists()) {
                    directory.mkdir();
                }
                directory = new File("C:\\Users\\testuser\\Desktop\\tutorials\\" + macroOverviewId);
                if (!directory.exists()) {
                    directory.mkdir();
                }
                FileOutputStream fos = new FileOutputStream("C:\\Users\\testuser\\Desktop\\tutorials\\" + macroOverviewId + "\\test_" + macroData.getId() + ".png");
                fos.write(im);
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Audio is fetched only when the entry carries an Audio object, and its URL is used as
            // the key for the download.
            if (macroData.getAudio() != null) {
                byte[] audio = client.getMacroDataAudio(macroData.getId(), macroData.getAudio().getAudioUrl());
                try {
                    FileOutputStream fos = new FileOutputStream("C:\\Users\\testuser\\Desktop\\tutorials\\" + macroOverviewId + "\\test_" + macroData.getId() + ".mp3");
                    fos.write(audio);
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            System.out.println("Time to download macro data "
                    + macroData.getId() + ": " + ((System.currentTimeMillis() - start) / 1000) + " sec");
        }
    }

    /**
     * Logs in, uploads an overview and one data entry, saves the empty OCR object twice, and
     * prints the average of the two save times, followed by one load time. It exits afterward.
     */
    private static void testOcrDatabasePerformance(WelteniaRESTClient client) {
        if (client.login("testuser", "CHANGE_ME_1") == 1) {

            long start = System.currentTimeMillis();
            macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());
            System.out.println("Time to save macro overview in database: "
                    + (System.currentTimeMillis() - start) / 1000 + " sec");

            start = System.currentTimeMillis();
            long macroDataId = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
            System.out.println("Time to save macro data in database: "
                    + (System.currentTimeMillis() - start) / 1000 + " sec");

            // Uploading OCR files
            start = System.currentTimeMillis();
            client.saveMacroOcrData(getMacroOcr(), macroDataId);
            System.out.println("Time to save in database: "
                    + (System.currentTimeMillis() - start) / 1000 + " sec");
            // Divides by 1000.0 so the time is kept as a fractional number of seconds, unlike the
            // truncated whole seconds printed on the line above.
            double time = (System.currentTimeMillis() - start) / 1000.0;

            start = System.currentTimeMillis();
            client.saveMacroOcrData(getMacroOcr(), macroDataId);
            System.out.println("Time to save in database: "
                    + (System.currentTimeMillis() - start) / 1000 + " sec");
            time += ((System.currentTimeMillis() - start) / 1000.0);
            // Averages the two measured saves. For example, 1.2 s and 0.8 s give 1.0 s.
            time = time / 2;
            System.out.println("Average Time to save 2 ocr in database: " + time + " sec");

            // Downloading OCR files
            start = System.currentTimeMillis();
            client.getMacroOcrData(macroDataId);
            System.out.println("Time to get ocr from database: "
                    + (System.currentTimeMillis() - start) / 1000 + " sec");
            System.exit(0);
        }
    }

    /**
     * After a successful login, sends the error file and the fixed feedback, then exits.
     */
    private static void testSendingFeedbackAndErrorEmails(WelteniaRESTClient client) {
        if (client.login("testuser", "CHANGE_ME_1") == 1) {
            System.out.println("Sending error file");
            sendErrorFile(client);
            System.out.println("Sending feedback");
            client.addFeedback(getFeedback());

            System.exit(0);
        }
    }

    /**
     * Uploads one overview whose data has audio and one whose data has null audio, reading each
     * back after marking it uploaded. The results are not printed.
     */
    private static void testIfTutorialHasAudio(WelteniaRESTClient client) {
        if (client.login("testuser", "CHANGE_ME_1") == 1) {
            // upload a tutorial with audio

            client.searchWelteNiaAlmanac("tes", 100, 0, flag);

            macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());

            long macroDataId = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());

            client.setMacroOverviewUploaded(macroOverviewId);

            MacroOverview macroOverview = client.getMacroOverview(macroOverviewId);

            // upload a tutorial without audio
            macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());

            macroDataId = client.sendMacroData(getMacroDataV2(), getImageHashMap(), null);

            client.setMacroOverviewUploaded(macroOverviewId);

            macroOverview = client.getMacroOverview(macroOverviewId);

            System.exit(0);
        }
    }

    /**
     * Searches, printing whether each result has audio. Then it uploads one overview with audio
     * and one without, and prints whether each reports audio when read back as a MacroOverviewV2.
     */
    private static void testIfTutorialHasAudioV2(WelteniaRESTClient client) {
        if (client.login("testuser", "CHANGE_ME_1") == 1) {
            // upload a tutorial with audio

            long start = System.currentTimeMillis();
            MacroOverviewsV2 macroOverviewsV2 = client.searchWelteNiaAlmanac("tes", 100, 0, flag);
            List<MacroOverviewV2> list = macroOverviewsV2.getMacroOverviews();
            System.out.println("Search results " + macroOverviewsV2.getNumOfResults() + " took " + (System.currentTimeMillis() - start) + " msec");
            for (MacroOverviewV2 macroOverviewV2 : list) {
                System.out.println("Macro overview id:" + macroOverviewV2.getId() + " has audio:" + macroOverviewV2.getHasAudio());
            }

            macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());

            long macroDataId = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());

            client.setMacroOverviewUploaded(macroOverviewId);

            MacroOverviewV2 macroOverview = client.getMacroOverview(macroOverviewId);
            if (macroOverview.getHasAudio()) {
                System.out.println("Macro Overview has audio");
            } else {
                System.out.println("Macro Overview has not audio");
            }

            // upload a tutorial without audio
            macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());

            macroDataId = client.sendMacroData(getMacroDataV2(), getImageHashMap(), null);

            client.setMacroOverviewUploaded(macroOverviewId);

            macroOverview = client.getMacroOverview(macroOverviewId);
            if (macroOverview.getHasAudio()) {
                System.out.println("Macro Overview has audio");
            } else {
                System.out.println("Macro Overview has not audio");
            }

            System.exit(0);
        }
    }

    /**
     * Uploads an overview and one data entry, saves the full OCR data twice for the same entry,
     * and then marks the overview uploaded. Only the second save is timed, because start is reset
     * just before it.
     */
    private static void testUploadOcr(WelteniaRESTClient client) {
        if (client.login("testuser", "CHANGE_ME_1") == 1) {
            macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());

            long macroDataId = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
            long start = System.currentTimeMillis();
            // Uploading OCR files
            start = System.currentTimeMillis();
            client.saveMacroOcrData(getMacroOcrV2(), macroDataId);
            start = System.currentTimeMillis();
            client.saveMacroOcrData(getMacroOcrV2(), macroDataId);
            System.out.println("V2:Uploading one ocr took " + (System.currentTimeMillis() - start) + " msec");

            client.setMacroOverviewUploaded(macroOverviewId);
            System.exit(0);
        }
    }

    /**
     * Returns five rectangles whose values grow with i. i = 0 gives a rectangle of all zeros, and
     * i = 3 gives x 66, y 69, width 72, height 75.
     */
    private static List<RectangleSrv> getlistDifferenceToPreviousImage() {
        List<RectangleSrv> rectangleSrvs = new ArrayList<RectangleSrv>();
        for (int i = 0; i < 5; i++) {
            RectangleSrv rectangleSrv = new RectangleSrv();
            rectangleSrv.setX(i * 22);
            rectangleSrv.setY(i * 23);
            rectangleSrv.setWidth(i * 24);
            rectangleSrv.setHeight(i * 25);
            rectangleSrvs.add(rectangleSrv);
        }
        return rectangleSrvs;
    }

    /**
     * Uses the same coordinates as getlistDifferenceToPreviousImage and also sets the empty, grid
     * and rounded-corner flags that checkIfSameData compares.
     */
    private static List<RectangleSrv> getRecognizedRectangles() {
        List<RectangleSrv> rectangleSrvs = new ArrayList<RectangleSrv>();
        for (int i = 0; i < 5; i++) {
            RectangleSrv rectangleSrv = new RectangleSrv();
            rectangleSrv.setX(i * 22);
            rectangleSrv.setY(i * 23);
            rectangleSrv.setWidth(i * 24);
            rectangleSrv.setHeight(i * 25);
            rectangleSrv.setEmpty(true);
            rectangleSrv.setGrid_rectangle(false);
            rectangleSrv.setRounded_corners(true);
            rectangleSrvs.add(rectangleSrv);
        }
        return rectangleSrvs;
    }

    /**
     * Keeps the OCR object it sends so that the copy read back from the server can be compared
     * field by field in checkIfSameData. It replaces macroOverviewId.
     */
    private static void testUploadDownloadOcr(WelteniaRESTClient client) {
        if (client.login(USERNAME, PASSWORD) == 1) {
            macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());

            long start = System.currentTimeMillis();

            long macroDataId = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
            MacroOcrDataSrv ocrDataSrv = getMacroOcrV2();
            System.out.println("Uploading macro data took " + (System.currentTimeMillis() - start) + " msec");
            // Uploading OCR files
            start = System.currentTimeMillis();
            client.saveMacroOcrData(ocrDataSrv, macroDataId);
            System.out.println("V2:Uploading one ocr took " + (System.currentTimeMillis() - start) + " msec");

            // Downloading OCR files
            client.setMacroOverviewUploaded(macroOverviewId);
            start = System.currentTimeMillis();
            MacroOcrDataSrv macroOcrDataSrv = client.getMacroOcrData(macroDataId);
            System.out.println("V2:Downloading one ocr took " + (System.currentTimeMillis() - start) + " msec");
            checkIfSameData(ocrDataSrv, macroOcrDataSrv);
        }
    }

    /**
     * Compares the sent and received OCR data part by part and prints one stderr line for each
     * difference it finds. For each part it checks null and size first, then the elements. Lists
     * are compared by index, while map entries are paired by a key field, because HashMap
     * iteration order is not fixed.
     */
    private static void checkIfSameData(MacroOcrDataSrv ocrSentV2, MacroOcrDataSrv ocrReceivedV2) {
        // Difference rectangles
        List<RectangleSrv> listRectSent = ocrSentV2.getListDifferencesToPreviousImage();
        List<RectangleSrv> listRectReceived = ocrReceivedV2.getListDifferencesToPreviousImage();
        // Reports when exactly one side is null or when the sizes differ. The else branch compares
        // elements only when neither check was reported.
        if ((listRectReceived == null && listRectSent != null) || (listRectReceived != null && listRectSent == null)
                || (listRectSent != null && listRectSent.size() != listRectReceived.size())) {
            System.err.println("Error in list difference rectangles");
        } else if (listRectSent != null) {
            for (int i = 0; i < listRectSent.size(); i++) {
                RectangleSrv rectSent = listRectSent.get(i);
                RectangleSrv rectReceived = listRectReceived.get(i);
                // Boxed values are compared through intValue, because != on two Integer objects
                // compares references, not numbers.
                if (rectSent.getX().intValue() != rectReceived.getX().intValue()
                        || rectSent.getY().intValue() != rectReceived.getY().intValue()
                        || rectSent.getWidth().intValue() != rectReceived.getWidth().intValue()
                        || rectSent.getHeight().intValue() != rectReceived.getHeight().intValue()) {
                    System.err.println("Error in list difference rectangles:Not same data");
                }
            }
        }

        // recognized rectangles
        listRectSent = ocrSentV2.getRectangleSrvs();
        listRectReceived = ocrReceivedV2.getRectangleSrvs();
        // Runs the same null and size check for the recognized rectangles. Here the element loop
        // below is a separate if, so it does not depend on this check's outcome.
        if ((listRectReceived == null && listRectSent != null) || (listRectReceived != null && listRectSent == null)
                || (listRectSent.size() != listRectReceived.size())) {
            System.err.println("Error in list recognized rectangles");
        }
        if (listRectSent != null) {
            for (int i = 0; i < listRectSent.size(); i++) {
                RectangleSrv rectSent = listRectSent.get(i);
                RectangleSrv rectReceived = listRectReceived.get(i);
                if (rectSent.getX().intValue() != rectReceived.getX().intValue()
                        || rectSent.getY().intValue() != rectReceived.getY().intValue()
                        || rectSent.getWidth().intValue() != rectReceived.getWidth().intValue()
                        || rectSent.getHeight().intValue() != rectReceived.getHeight().intValue()
                        || rectSent.isEmpty() != rectReceived.isEmpty() || rectSent.isRounded_corners() != rectReceived.isRounded_corners()
                        || rectSent.isGrid_rectangle() != rectReceived.isGrid_rectangle()) {
                    System.err.println("Error in list recognized rectangles:Not same data");
                }
            }
        }

        // horizontal lines 
        List<ImageLineSrv> lineSents = ocrSentV2.getListHorizontalLineCurrent();
        List<ImageLineSrv> linesReceived = ocrReceivedV2.getListHorizontalLineCurrent();
        if ((lineSents == null && linesReceived != null) || (lineSents != null && linesReceived == null)
                || (lineSents.size() != linesReceived.size())) {
            System.err.println("Error in list horizontal image lines");
        }
        if (lineSents != null) {
            for (int i = 0; i < lineSents.size(); i++) {
                ImageLineSrv lineSent = lineSents.get(i);
                ImageLineSrv lineReceived = linesReceived.get(i);
                if (lineSent.getStartX().intValue() != lineReceived.getStartX().intValue()) {
                    System.err.println("Error in list horizontal image lines:Not same data:STARTX "
                            + lineSent.getStartX() + " " + lineReceived.getStartX() + " "
                            + (lineSent.getStartX().intValue() != lineReceived.getStartX().intValue()));
                }
                if (lineSent.getStartY().intValue() != lineReceived.getStartY().intValue()) {
                    System.err.println("Error in list horizontal image lines:Not same data:STARTY");
                }
                if (lineSent.getEndX().intValue() != lineReceived.getEndX().intValue()) {
                    System.err.println("Error in list horizontal image lines:Not same data:ENDX");
                }
                if (lineSent.getEndY().intValue() != lineReceived.getEndY().intValue()) {
                    System.err.println("Error in list horizontal image lines:Not same data:ENDY");
                }
                // Reports when exactly one of the two lines has a parent rectangle. When both have
                // one, their coordinates are compared in the else branch.
                if (lineSent.getParentRectangle() == null && lineReceived.getParentRectangle() != null
                        || lineSent.getParentRectangle() != null && lineReceived.getParentRectangle() == null) {
                    System.err.println("Error in list horizontal image lines:Not same data:Rectangle");
                } else {
                    RectangleSrv sent = lineSent.getParentRectangle();
                    RectangleSrv received = lineReceived.getParentRectangle();
                    if (sent != null && (sent.getX().intValue() != received.getX().intValue()
                            || sent.getY().intValue() != received.getY().intValue()
                            || sent.getWidth().intValue() != received.getWidth().intValue()
                            || sent.getHeight().intValue() != received.getHeight().intValue())) {
                        System.err.println("Error in list horizontal image lines:Not same data:Rectangle:DATA");
                        System.out.println("x: " + sent.getX() + " " + received.getX() + (sent.getX() != received.getX()));
                        System.out.println("y: " + sent.getY() + " " + received.getY() + (sent.getY() != received.getY()));
                        System.out.println("width: " + sent.getWidth() + " " + received.getWidth() + (sent.getWidth() != received.getWidth()));
                        System.out.println("height: " + sent.getHeight() + " " + received.getHeight() + (sent.getHeight() != received.getHeight()));
                    }
                }
            }
        }
        // vertical lines 
        lineSents = ocrSentV2.getListVerticalLineCurrent();
        linesReceived = ocrReceivedV2.getListVerticalLineCurrent();
        if ((lineSents == null && linesReceived != null) || (lineSents != null && linesReceived == null)
                || (lineSents.size() != linesReceived.size())) {
            System.err.println("Error in list vertical image lines");
        }
        if (lineSents != null) {
            for (int i = 0; i < lineSents.size(); i++) {
                ImageLineSrv lineSent = lineSents.get(i);
                ImageLineSrv lineReceived = linesReceived.get(i);
                if (lineSent.getStartX().intValue() != lineReceived.getStartX().intValue()) {
                    System.err.println("Error in list vertical image lines:Not same data:STARTX");
                }
                if (lineSent.getStartY().intValue() != lineReceived.getStartY().intValue()) {
                    System.err.println("Error in list vertical image lines:Not same data:STARTY");
                }
                if (lineSent.getEndX().intValue() != lineReceived.getEndX().intValue()) {
                    System.err.println("Error in list vertical image lines:Not same data:ENDX");
                }
                if (lineSent.getEndY().intValue() != lineReceived.getEndY().intValue()) {
                    System.err.println("Error in list vertical image lines:Not same data:ENDY");
                }
                if (lineSent.getParentRectangle() == null && lineReceived.getParentRectangle() != null
                        || lineSent.getParentRectangle() != null && lineReceived.getParentRectangle() == null) {
                    System.err.println("Error in list vertical image lines:Not same data:Rectangle");
                } else {
                    RectangleSrv sent = lineSent.getParentRectangle();
                    RectangleSrv received = lineReceived.getParentRectangle();
                    if (sent != null && (sent.getX().intValue() != received.getX().intValue() || sent.getY().intValue() != received.getY().intValue()
                            || sent.getWidth().intValue() != received.getWidth().intValue() || sent.getHeight().intValue() != received.getHeight().intValue())) {
                        System.err.println("Error in list vertical image lines:Not same data:Rectangle:DATA");
                    }
                }

            }
        }

        // geo strings
        HashMap<GeoStringSrv, Boolean> geoSents = ocrSentV2.getMapGeoStringCurrent();
        HashMap<GeoStringSrv, Boolean> geosReceived = ocrReceivedV2.getMapGeoStringCurrent();
        if ((geoSents == null && geosReceived != null) || (geoSents != null && geosReceived == null)
                || (geoSents.size() != geosReceived.size())) {
            System.err.println("Error in list geo strings");
        }
        if (geoSents != null) {
            // Copies the sent keys into a list so they can be walked by index. Each one is matched
            // against the received map below.
            ArrayList<GeoStringSrv> sent = new ArrayList<GeoStringSrv>(geoSents.keySet());

            for (int k = 0; k < sent.size(); k++) {
                GeoStringSrv geoSent = sent.get(k);
                GeoStringSrv geoReceived = null;
                // find the received geo string with the same bottom object id
                Iterator it2 = geosReceived.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry pairs2 = (Map.Entry) it2.next();
                    GeoStringSrv received = (GeoStringSrv) pairs2.getKey();
                    if (geoSent.getBottomObjectId().longValue() == received.getBottomObjectId().longValue()) {
                        geoReceived = received;
                        break;
                    }
                }
                // A sent string with no received match is reported by its bottom id, and the rest
                // of its checks are skipped.
                if (geoReceived == null) {
                    System.err.println("Error in list geo strings:Not same data:bottom " + geoSent.getBottomObjectId().longValue());
                    continue;
                }

                if (geoSent.getInverted() != geoReceived.getInverted()) {
                    System.err.println("Error in list geo strings:Not same data:inveted");
                }
                if (geoSent.getBottomObjectId().longValue() != geoReceived.getBottomObjectId().longValue()) {
                    System.err.println("Error in list geo strings:Not same data:bottom"
                            + geoSent.getBottomObjectId().longValue() + " " + geoReceived.getBottomObjectId().longValue());
                }
                if (geoSent.getLeftObjectId().longValue() != geoReceived.getLeftObjectId().longValue()) {
                    System.err.println("Error in list geo strings:Not same data:left "
                            + geoSent.getLeftObjectId().longValue() + " " + geoReceived.getLeftObjectId().longValue());
                }
                if (geoSent.getObjectId() != geoReceived.getObjectId()) {
                    System.err.println("Error in list geo strings:Not same data:object");
                }
                if (geoSent.getObjectIdMae().longValue() != geoReceived.getObjectIdMae().longValue()) {
                    System.err.println("Error in list geo strings:Not same data:objectidmae");
                }
                if (geoSent.getRightObjectId().longValue() != geoReceived.getRightObjectId().longValue()) {
                    System.err.println("Error in list geo strings:Not same data:right");
                }
                if (!geoSent.getString().equals(geoReceived.getString())) {
                    System.err.println("Error in list geo strings:Not same data:string"
                            + geoSent.getString() + "  " + geoReceived.getString());
                }

                if (geoSent.getRectangle() == null && geoReceived.getRectangle() != null
                        || geoSent.getRectangle() != null && geoReceived.getRectangle() == null) {
                    System.err.println("Error in list geo strings:Not same data:Rectangle");
                } else {
                    RectangleSrv rsent = geoSent.getRectangle();
                    RectangleSrv rreceived = geoReceived.getRectangle();
                    if (rsent != null && (rsent.getX().intValue() != rreceived.getX().intValue() || rsent.getY().intValue() != rreceived.getY().intValue()
                            || rsent.getWidth().intValue() != rreceived.getWidth().intValue() || rsent.getHeight().intValue() != rreceived.getHeight().intValue())) {
                        System.err.println("Error in list geo strings:Not same data:Rectangle");
                    }
                }

                // string tags
                List<MacroTagSrv> tagSents = geoSent.getListStringTags();
                List<MacroTagSrv> tagsReceived = geoReceived.getListStringTags();
                if ((tagSents == null && tagsReceived != null) || (tagSents != null && tagsReceived == null)
                        || (ocrReceivedV2 != null && tagsReceived != null && tagSents.size() != tagsReceived.size())) {
                    System.err.println("Error in list geo strings:Not same data:String tags");
                }
                if (tagSents != null) {
                    for (int i = 0; i < tagSents.size(); i++) {
                        MacroTagSrv msent = tagSents.get(i);
                        MacroTagSrv mreceived = tagsReceived.get(i);
                        if (msent.getType().intValue() != mreceived.getType().intValue()) {
                            System.err.println("Error in list geo strings:Not same data:String tags:data");
                        }
                        if (msent.getValue().intValue() != mreceived.getValue().intValue()) {
                            System.err.println("Error in list geo strings:Not same data:String tags:data");
                        }
                        // Weights are compared for exact equality. The values sent here, such as
                        // 5.0, 20.0 and 50.0, are exactly representable as doubles.
                        if (msent.getWeight().doubleValue() != mreceived.getWeight().doubleValue()) {
                            System.err.println("Error in list geo strings:Not same data:String tags:data");
                        }
                    }
                }
                // Geographical tags
                tagSents = geoSent.getListGeographTags();
                tagsReceived = geoReceived.getListGeographTags();
                if ((tagSents == null && tagsReceived != null) || (tagSents != null && tagsReceived == null)
                        || (ocrReceivedV2 != null && tagsReceived != null && tagSents.size() != tagsReceived.size())) {
                    System.err.println("Error in list geo strings:Not same data:Geograph tags"
                            + (tagSents == null ? null : tagSents.size()) + "  " + (tagsReceived == null ? null : tagsReceived.size()));
                } else if (tagSents != null) {
                    for (int i = 0; i < tagSents.size(); i++) {
                        MacroTagSrv msent = tagSents.get(i);
                        MacroTagSrv mreceived = tagsReceived.get(i);
                        if (msent.getType().intValue() != mreceived.getType().intValue()) {
                            System.err.println("Error in list geo strings:Not same data:Geograph tags:data");
                        }
                        if (msent.getValue().intValue() != mreceived.getValue().intValue()) {
                            System.err.println("Error in list geo strings:Not same data:Geograph tags:data");
                        }
                        if (msent.getWeight().doubleValue() != mreceived.getWeight().doubleValue()) {
                            System.err.println("Error in list geo strings:Not same data:Geograph tags:data");
                        }
                    }
                }
                // Topological tags
                tagSents = geoSent.getListTopologicalTags();
                tagsReceived = geoReceived.getListTopologicalTags();
                if ((tagSents == null && tagsReceived != null) || (tagSents != null && tagsReceived == null)
                        || (ocrReceivedV2 != null && tagsReceived != null && tagSents.size() != tagsReceived.size())) {
                    System.err.println("Error in list geo strings:Not same data:Topological tags"
                            + (tagSents == null ? null : tagSents.size()) + " " + (tagsReceived == null ? null : tagsReceived.size()));
                } else if (tagSents != null) {
                    for (int i = 0; i < tagSents.size(); i++) {
                        MacroTagSrv msent = tagSents.get(i);
                        MacroTagSrv mreceived = tagsReceived.get(i);
                        if (msent.getType().intValue() != mreceived.getType().intValue()) {
                            System.err.println("Error in list geo strings:Not same data:Topological tags:data:type");
                        }
                        if (msent.getValue().intValue() != mreceived.getValue().intValue()) {
                            System.err.println("Error in list geo strings:Not same data:Topological tags:data");
                        }
                        if (msent.getWeight().doubleValue() != mreceived.getWeight().doubleValue()) {
                            System.err.println("Error in list geo strings:Not same data:Topological tags:data");
                        }
                    }
                }
                // Reference Objects
                List<Long> lsent = geoSent.getListReferenceSameGeoObjectsIds();
                // Compares the reference id lists by size first, then element by element. Each
                // sent geo string carries a one-element list.
                List<Long> lreceived = geoReceived.getListReferenceSameGeoObjectsIds();

                if ((lsent == null && lreceived != null) || (lsent != null && lreceived == null)
                        || (lsent != null && lreceived != null && lsent.size() != lreceived.size())) {
                    System.err.println("Error in list geo strings:Not same data:Reference Object"
                            + lsent.size() + "  " + lreceived.size());
                }
                if (lsent != null) {
                    for (int i = 0; i < lsent.size(); i++) {
                        if (lsent.get(i).intValue() != lreceived.get(i).intValue()) {
                            System.err.println("Error in list geo strings:Not same data:Reference Objects:data"
                                    + lsent.get(i) + "  " + lreceived.get(i));
                        }
                    }
                }
            }

        }

        // graphical objects
        HashMap<GraphicalObjectSrv, Boolean> graphicalSents = ocrSentV2.getMapGraphicalObjectCurrent();
        HashMap<GraphicalObjectSrv, Boolean> graphicalsReceived = ocrReceivedV2.getMapGraphicalObjectCurrent();
        if ((graphicalSents == null && graphicalsReceived != null) || (graphicalSents != null && graphicalsReceived == null)
                || (graphicalSents.size() != graphicalsReceived.size())) {
            System.err.println("Error in list graphical objects");
        }
        if (graphicalSents != null) {
            // Graphical objects are matched by type instead of bottom id. Their types run 0, 100,
            // 200 and so on, so each one is different.
            ArrayList<GraphicalObjectSrv> sent = new ArrayList<GraphicalObjectSrv>(graphicalSents.keySet());
            for (int k = 0; k < sent.size(); k++) {
                GraphicalObjectSrv graphicalSent = sent.get(k);
                GraphicalObjectSrv graphicalReceived = null;
                // find the received graphical object with the same type
                Iterator it2 = graphicalsReceived.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry pairs2 = (Map.Entry) it2.next();
                    graphicalReceived = (GraphicalObjectSrv) pairs2.getKey();
                    if (graphicalSent.getType().longValue() == graphicalReceived.getType().longValue()) {
                        break;
                    }
                }

                if (graphicalSent.getInverted() != graphicalReceived.getInverted()) {
                    System.err.println("Error in list graphical objects:Not same data:inverted");
                }
                // The bottom and left ids are compared only when both sides are non-null. The
                // object id, objectIdMae and right id below are checked for null only on the sent
                // side.
                if (graphicalSent.getBottomObjectId() != null && graphicalReceived.getBottomObjectId() != null) {
                    if (graphicalSent.getBottomObjectId().intValue() != graphicalReceived.getBottomObjectId().intValue()) {
                        System.err.println("Error in list graphical objects:Not same data:bottom");
                    }
                }
                if (graphicalSent.getLeftObjectId() != null && graphicalReceived.getLeftObjectId() != null) {
                    if (graphicalSent.getLeftObjectId().intValue() != graphicalReceived.getLeftObjectId().intValue()) {
                        System.err.println("Error in list graphical objects:Not same data:left");
                    }
                }
                if (graphicalSent.getObjectId() != null) {
                    if (graphicalSent.getObjectId().intValue() != graphicalReceived.getObjectId().intValue()) {
                        System.err.println("Error in list graphical objects:Not same data:objectId");
                    }
                }
                if (graphicalSent.getObjectIdMae() != null) {
                    if (graphicalSent.getObjectIdMae().intValue() != graphicalReceived.getObjectIdMae().intValue()) {
                        System.err.println("Error in list graphical objects:Not same data:objectIdMae");
                    }
                }

                if (graphicalSent.getRightObjectId() != null) {
                    if (graphicalSent.getRightObjectId().intValue() != graphicalReceived.getRightObjectId().intValue()) {
                        System.err.println("Error in list graphical objects:Not same data:right");
                    }
                }
                if (graphicalSent.getType().intValue() != graphicalReceived.getType().intValue()) {
                    System.err.println("Error in list graphical objects:Not same data:type");
                }

                if (graphicalSent.getRectangle() == null && graphicalReceived.getRectangle() != null
                        || graphicalSent.getRectangle() != null && graphicalReceived.getRectangle() == null) {
                    System.err.println("Error in list graphical objects:Not same data:Rectangle");
                } else {
                    RectangleSrv rsent = graphicalSent.getRectangle();
                    RectangleSrv rreceived = graphicalReceived.getRectangle();
                    if (rsent != null && (rsent.getX().intValue() != rreceived.getX().intValue() || rsent.getY().intValue() != rreceived.getY().intValue()
                            || rsent.getWidth().intValue() != rreceived.getWidth().intValue() || rsent.getHeight().intValue() != rreceived.getHeight().intValue())) {
                        System.err.println("Error in list graphical objects:Not same data:Rectangle");
                    }
                }

                // graphical tags
                List<MacroTagSrv> tagSents = graphicalSent.getListGraphicalTags();
                List<MacroTagSrv> tagsReceived = graphicalReceived.getListGraphicalTags();
                if ((tagSents == null && tagsReceived != null) || (tagSents != null && tagsReceived == null)
                        || (ocrReceivedV2 != null && tagsReceived != null && tagSents.size() != tagsReceived.size())) {
                    System.err.println("Error in list graphical objects:Not same data:Graphical tags");
                }
                if (tagSents != null) {
                    for (int i = 0; i < tagSents.size(); i++) {
                        MacroTagSrv msent = tagSents.get(i);
                        MacroTagSrv mreceived = tagsReceived.get(i);
                        if (msent.getType().intValue() != mreceived.getType().intValue()) {
                            System.err.println("Error in list graphical objects:Not same data:Graphical tags");
                        }
                        if (msent.getValue().intValue() != mreceived.getValue().intValue()) {
                            System.err.println("Error in list graphical objects:Not same data:Graphical tags");
                        }
                        if (msent.getWeight().doubleValue() != mreceived.getWeight().doubleValue()) {
                            System.err.println("Error in list graphical objects:Not same data:Graphical tags");
                        }
                    }
                }
                // Geographical tags
                tagSents = graphicalSent.getListGeographTags();
                tagsReceived = graphicalReceived.getListGeographTags();
                if ((tagSents == null && tagsReceived != null) || (tagSents != null && tagsReceived == null)
                        || (ocrReceivedV2 != null && tagsReceived != null && tagSents.size() != tagsReceived.size())) {
                    System.err.println("Error in list graphical objects:Not same data:Geograph tags" + tagSents.size() + " " + tagsReceived.size());
                }
                if (tagSents != null) {
                    for (int i = 0; i < tagSents.size(); i++) {
                        MacroTagSrv msent = tagSents.get(i);
                        MacroTagSrv mreceived = tagsReceived.get(i);
                        if (msent.getType().intValue() != mreceived.getType().intValue()) {
                            System.err.println("Error in list graphical objects:Not same data:Geograph tags:type");
                        }
                        if (msent.getValue().intValue() != mreceived.getValue().intValue()) {
                            System.err.println("Error in list graphical objects:Not same data:Geograph tags:value");
                        }
                        if (msent.getWeight().doubleValue() != mreceived.getWeight().doubleValue()) {
                            System.err.println("Error in list graphical objects:Not same data:Geograph tags:weight");
                        }
                    }
                }
                // Topological tags
                tagSents = graphicalSent.getListTopologicalTags();
                tagsReceived = graphicalReceived.getListTopologicalTags();
                if ((tagSents == null && tagsReceived != null) || (tagSents != null && tagsReceived == null)
                        || (ocrReceivedV2 != null && tagsReceived != null && tagSents.size() != tagsReceived.size())) {
                    System.err.println("Error in list graphical objects:Not same data:Topological tags");
                }
                if (tagSents != null) {
                    for (int i = 0; i < tagSents.size(); i++) {
                        MacroTagSrv msent = tagSents.get(i);
                        MacroTagSrv mreceived = tagsReceived.get(i);
                        if (msent.getType().intValue() != mreceived.getType().intValue()) {
                            System.err.println("Error in list graphical objects:Not same data:Topological tags");
                        }
                        if (msent.getValue().intValue() != mreceived.getValue().intValue()) {
                            System.err.println("Error in list graphical objects:Not same data:Topological tags");
                        }
                        if (msent.getWeight().doubleValue() != mreceived.getWeight().doubleValue()) {
                            System.err.println("Error in list graphical objects:Not same data:Topological tags");
                        }
                    }
                }
                // Reference Objects
                List<Long> lsent = graphicalSent.getListReferenceSameGeoObjectsIds();
                List<Long> lreceived = graphicalReceived.getListReferenceSameGeoObjectsIds();

                if ((lsent == null && lreceived != null) || (lsent != null && lreceived == null)
                        || (lsent != null && lreceived != null && lsent.size() != lreceived.size())) {
                    System.err.println("Error in list graphical objects:Not same data:Reference object:data");
                }
                if (lsent != null) {
                    for (int i = 0; i < lsent.size(); i++) {
                        if (lsent.get(i).intValue() != lreceived.get(i).intValue()) {
                            System.err.println("Error in list graphical objects:Not same data:Reference Objects");
                        }
                    }
                }
            }
        }

        // Printed after every part has been compared, whether or not any differences were
        // reported.
        System.out.println("Test finished");
    }

    /**
     * Sends the V2 program structure, queries program data, and uploads an overview with one
     * entry. It then searches for the long-description text and prints the character set and
     * window language of the results' program descriptions and first macro data.
     */
    private static void testProgamDetectionV2(WelteniaRESTClient client) {
        if (client.login("testuser", "CHANGE_ME_1") == 1) {
            sendProgramStructureV2(client);
            System.out.println("Sending Program Structure finished");
            String structure = client.getProgramStructure("Microsoft Office++", "3.6", "en");
            System.out.println("Program Structure returned: "
                    + structure);
            List<ProgramVersion> programVersions = client.getPrograms(structure, "en");
            System.out.println("Program Version results "
                    + programVersions.size());

            for (ProgramVersion programVersion : programVersions) {
                System.out.println(programVersion.getName() + "  "
                        + programVersion.getVersion());
            }
            ProgramVersion p = client.getProgramsFromTitle(structure, "en");
            if (p != null) {
                System.out.println("Program Version From Title: "
                        + p.getName() + "  "
                        + p.getVersion());
            }

            List<String> list2 = new ArrayList<String>();
            list2.add("word");
            list2.add("microsoft");
            list2.add("pad");
            list2.add("Word2010");
            list2.add("microsoft");

            // getting properties of all programs 
            List<ProgramDescriptionV2> programDescriptions = client
                    .getProgramProperties(list2);
            for (int i = 0; i < programDescriptions.size(); i++) {
                System.out.println(programDescriptions.get(i).getName() + " "
                        + programDescriptions.get(i)
                        .getProgramDescriptionVersion() + "  "
                        + programDescriptions.get(i)
                        .getCharacterSet());
            }
            System.out.println("Getting all program properties finished with resullts "
                    + programDescriptions.size());

            macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());
            System.out.println("Macro overview id:" + macroOverviewId);

            client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
            client.setMacroOverviewUploaded(macroOverviewId);

            // Searches for the same text that getMacroOverviewV2 puts into its German long
            // description, so overviews uploaded through that builder carry it.
            MacroOverviewsV2 macroOverviewsV2 = client.searchWelteNiaAlmanac("abcdefghi", 100, 0, flag);
            System.out.println("Search results number:" + macroOverviewsV2.getNumOfResults());

            for (int i = 0; i < macroOverviewsV2.getMacroOverviews().size(); i++) {
                // Reads program descriptions 0 and 1, so each result needs at least two. In
                // overviews from getMacroOverviewV2 only the first one has a character set and
                // window language, which is why the second's window language is checked for null
                // before use.
                System.out.println("Macro Overview id:" + macroOverviewsV2.getMacroOverviews().get(i).getId()
                        + " Program description character set: "
                        + macroOverviewsV2.getMacroOverviews().get(i).getProgramDescriptionV2s().get(0).getCharacterSet()
                        + "  " + macroOverviewsV2.getMacroOverviews().get(i).getProgramDescriptionV2s().get(1).getCharacterSet()
                        + "  " + (macroOverviewsV2.getMacroOverviews().get(i).getProgramDescriptionV2s().get(1).getWindowLanguage() == null ? null
                        : macroOverviewsV2.getMacroOverviews().get(i).getProgramDescriptionV2s().get(1).getWindowLanguage().getCode()));
                // Fetches the first macro data entry of each result. The window language is then
                // used without a null check, so that entry must have one.
                MacroDataV2 macroDataV2 = client.getMacroData(macroOverviewsV2.getMacroOverviews().get(i).getMacroDataIds().get(0));
                System.out.println("Macro Data Program description character set: " + macroDataV2.getProgramDescriptionV2().getCharacterSet()
                        + macroDataV2.getProgramDescriptionV2().getWindowLanguage().getCode());
            }

            System.exit(0);
        }
    }

    /**
     * Builds an overview with German and English descriptions, tags and five program descriptions.
     * Only the first program description sets a character set and a window language. The German
     * long description holds the text that testProgamDetectionV2 searches for.
     */
    private static MacroOverviewV2 getMacroOverviewV2() {
        MacroOverviewV2 macroOverview = new MacroOverviewV2();
        macroOverview.setIsAutomation(true);

        Language language = new Language();
        language.setCode("en");
        language.setName("English");
        Language language2 = new Language();
        language2.setCode("de");
        language2.setName("Deutsch");

        macroOverview.setLanguage(language);
        macroOverview.setSkillLevel(1);

        List<LongDescription> longDescriptions = new ArrayList<LongDescription>();
        LongDescription longDescription = new LongDescription();
        longDescription.setDescription("abcdefghi");
        longDescription.setLanguage(language2);
        longDescriptions.add(longDescription);

        longDescription = new LongDescription();
        longDescription.setDescription("long description");
        longDescription.setLanguage(language);
        longDescriptions.add(longDescription);
        macroOverview.setLongDescriptions(longDescriptions);

        OperatingSystem operatingSystem = new OperatingSystem();
        operatingSystem.setName("Windows3");
        operatingSystem.setOperatingSystemVersion("11");
        operatingSystem.setType(12);
        macroOverview.setOperatingSystem(operatingSystem);

        List<ProgramDescriptionV2> programDescriptions = new ArrayList<ProgramDescriptionV2>();
        ProgramDescriptionV2 programDescription = new ProgramDescriptionV2();
        programDescription.setLanguage(language);
        programDescription.setCharacterSet("a,b,c,d");
        programDescription.setWindowLanguage(language);
        programDescription.setName("microsoft office++");
        programDescription.setProcessId(1);
        programDescription.setProcessName("process p");
        programDescription.setProcessPath("/p/program");
        programDescription.setProgramDescriptionVersion("1.0.1");
        programDescriptions.add(programDescription);

        programDescription = new ProgramDescriptionV2();
        programDescription.setLanguage(language2);
        programDescription.setName("microsoft office de++");
        programDescription.setProcessId(1);
        programDescription.setProcessName("process de p");
        programDescription.setProcessPath("/p/program");
        programDescription.setProgramDescriptionVersion("1a");
        programDescriptions.add(programDescription);

        programDescription = new ProgramDescriptionV2();
        programDescription.setLanguage(language);
        programDescription.setName("Notepad e++");
        programDescription.setProcessId(1);
        programDescription.setProcessName("process de p");
        programDescription.setProcessPath("/p/program");
        programDescription.setProgramDescriptionVersion("1a");
        programDescriptions.add(programDescription);

        programDescription = new ProgramDescriptionV2();
        programDescription.setLanguage(language2);
        programDescription.setName("eclipse de e++");
        programDescription.setProcessId(1);
        programDescription.setProcessName("process de p");
        programDescription.setProcessPath("/p/program");
        programDescription.setProgramDescriptionVersion("1a");
        programDescriptions.add(programDescription);

        programDescription = new ProgramDescriptionV2();
        programDescription.setLanguage(language);
        programDescription.setName("eclipse e++");
        programDescription.setProcessId(1);
        programDescription.setProcessName("process de p");
        programDescription.setProcessPath("/p/program");
        programDescription.setProgramDescriptionVersion("1a");
        programDescriptions.add(programDescription);
        
        macroOverview.setProgramDescriptionV2s(programDescriptions);

        List<ShortDescription> shortDescriptions = new ArrayList<ShortDescription>();
        ShortDescription shortDescription = new ShortDescription();
        shortDescription.setDescription("Tutorial 1");
        shortDescription.setLanguage(language);
        shortDescriptions.add(shortDescription);

        shortDescription = new ShortDescription();
        shortDescription.setDescription("Tutorial 1 de");
        shortDescription.setLanguage(language2);
        shortDescriptions.add(shortDescription);
        macroOverview.setShortDescriptions(shortDescriptions);

        macroOverview.setSkillLevel(100);
        macroOverview.setMacroPropagationState(0);

        List<Tag> tags = new ArrayList<Tag>();
        Tag tag = new Tag();
        tag.setLanguage(language);
        tag.setText("new tag3");
        tags.add(tag);

        tag = new Tag();
        tag.setLanguage(language2);
        tag.setText("new tag de");
        tags.add(tag);

        Version version = new Version();
        version.setVersion("1.1");
        macroOverview.setVersion(version);

        macroOverview.setTags(tags);

        return macroOverview;
    }

    /**
     * Builds the V2 macro data that every upload path here uses. It has a program description with
     * a character set and window language, one recognized text, three hide areas, two window
     * properties, detect rectangles both as detected and as modified by the user, and an export
     * rectangle 80 high.
     */
    private static MacroDataV2 getMacroDataV2() {
        Language language = new Language();
        language.setCode("en");
        language.setName("english");

        MacroDataV2 macroData = new MacroDataV2();
        Point p = new Point(30, 40);
        macroData.setInteractionTextPoint(p);
        macroData.setActionMouseToTake(1);
        macroData.setActionToTake(2);
        CommentText comment = new CommentText();
        comment.setRectHeight(100);
        comment.setRectWidth(200);
        comment.setRectx(1);
        comment.setRecty(2);
        comment.setText("comment text");
        comment.setTextSize(1000);
        macroData.setCommentText(comment);

        HideArea hideArea = new HideArea();
        hideArea.setHeight(100);
        hideArea.setWidth(200);
        hideArea.setX(10);
        hideArea.setY(20);
        List<HideArea> hideAreas = new ArrayList<HideArea>();
        hideAreas.add(hideArea);
        // The same HideArea instance fills all three list slots.
        hideAreas.add(hideArea);
        hideAreas.add(hideArea);
        macroData.setHideAreas(hideAreas);
        macroData.setIsGeneratedByDeadKey(true);
        macroData.setIsInputOptional(false);
        macroData.setIsKeyDown(true);
        macroData.setIsPointingOnTaskbar(false);
        macroData.setIsWaitingForChildWindow(false);
        macroData.setIsWaitingForWindow(true);
        macroData.setJavaKey(123);
        macroData.setMacroDataVersion("data version");
        macroData.setMacroKey("111111");
        // Reads macroOverviewId at build time, so the data belongs to whichever overview was
        // uploaded most recently.
        macroData.setMacroOverviewId(macroOverviewId);
        macroData.setPointMousex(10);
        macroData.setPointMousey(20);
        ProgramDescriptionV2 programDescription = new ProgramDescriptionV2();
        macroData.setDateCreated(new Date());
        programDescription.setLanguage(language);
        programDescription.setName("microsoft office2010++");
        programDescription.setProcessId(1);
        programDescription.setProcessName("process p");
        programDescription.setProcessPath("/p/program");
        programDescription.setProgramDescriptionVersion("3.2");
        programDescription.setCharacterSet("b,c,d,e");
        programDescription.setWindowLanguage(language);
        macroData.setProgramDescriptionV2(programDescription);

        List<RecognizedText> recognizedTexts = new ArrayList<RecognizedText>();
        RecognizedText recognizedText = new RecognizedText();
        recognizedText.setRectHeight(100);
        recognizedText.setRectWidth(100);
        recognizedText.setRectx(10);
        recognizedText.setRecty(20);
        recognizedText.setText("test");
        recognizedTexts.add(recognizedText);
        macroData.setRecognizedTexts(recognizedTexts);

        // rectangle detection as modified by the user
        macroData.setRectDetectModByUserHeight(100);
        macroData.setRectDetectModByUserState(100);
        macroData.setRectDetectModByUserWidth(100);
        macroData.setRectDetectModByUserx(100);
        macroData.setRectDetectModByUsery(100);

        macroData.setRectDetectState(100);
        macroData.setRectDetectWidth(100);
        macroData.setRectDetectx(100);
        macroData.setRectDetecty(100);
        macroData.setRectDetectHeight(100);
        macroData.setSequence(1);
        macroData.setTimestamp(new Date().getTime());

        List<WindowProperty> windowProperties = new ArrayList<WindowProperty>();
        WindowProperty windowProperty = new WindowProperty();
        windowProperty.setHeight(10);
        windowProperty.setWidth(200);
        windowProperty.setWindowName("Document1 - Microsoft Word");
        windowProperty.setX(10);
        windowProperty.setY(20);
        windowProperty.setSequence(1);
        windowProperty.setStem("stem");
        windowProperty.setChangesOnSameId(true);

        windowProperties.add(windowProperty);

        WindowProperty windowProperty2 = new WindowProperty();
        windowProperty2.setHeight(10);
        windowProperty2.setWidth(200);
        windowProperty2.setWindowName("*Document 1 - microsoft office++");
        windowProperty2.setX(10);
        windowProperty2.setY(20);
        windowProperty2.setSequence(2);

        windowProperties.add(windowProperty2);

        macroData.setWindowProperties(windowProperties);
        RectangleDetection rec = new RectangleDetection();
        macroData.setRectangleDetection(rec);
        ExportRectangle rect = new ExportRectangle();
        rect.setRectHeight(80);
        macroData.setExportRectangle(rect);
        return macroData;
    }

    /**
     * Builds the update overview sent after the lock. It carries one English program description
     * with a character set. The skill level is set to 1 and then to 100, so 100 stays.
     */
    private static MacroOverviewV2 getMacroOverviewUpdateV2() {
        MacroOverviewV2  macroOverview = new MacroOverviewV2();

        macroOverview.setSkillLevel(1);

        macroOverview.setIsAutomation(true);
        macroOverview.setSkillLevel(100);
        macroOverview.setMacroPropagationState(0);
        Language language = new Language();
        language.setCode("en");
        language.setName("English");

        macroOverview.setLanguage(language);

        List<LongDescription> longDescriptions = new ArrayList<LongDescription>();
        LongDescription longDescription = new LongDescription();
        longDescription.setDescription("long description2");
        longDescription.setLanguage(language);
        longDescriptions.add(longDescription);

        List<ProgramDescriptionV2> programDescriptions = new ArrayList<ProgramDescriptionV2>();
        ProgramDescriptionV2 programDescription = new ProgramDescriptionV2();
        programDescription.setLanguage(language);
        programDescription.setName("program description44");
        programDescription.setProcessId(1);
        programDescription.setProcessName("process p");
        programDescription.setProcessPath("/p/program");
        programDescription.setProgramDescriptionVersion("1a");
        programDescription.setCharacterSet("z,x,y");
        programDescriptions.add(programDescription);

        OperatingSystem operatingSystem = new OperatingSystem();
        operatingSystem.setName("Windows5");
        operatingSystem.setOperatingSystemVersion("1.1");
        operatingSystem.setType(12);
        macroOverview.setOperatingSystem(operatingSystem);
        Version version = new Version();
        version.setVersion("1.2");
        macroOverview.setVersion(version);

        return macroOverview;
    }

    /**
     * Runs the same tree upload, walk, lock, update and unlock sequence as testMacroDataChildren.
     * It also saves full OCR data for each child before updating it and prints character sets, so
     * the update can be seen changing them.
     */
    private static void testMacroDataChildrenV2(WelteniaRESTClient client) {
        macroOverviewId = client.sendMacroOverview(getMacroOverviewV2());

        List<Long> listChildren = new ArrayList<Long>();
        Long idlevel2 = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
        idlevel2 = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
        idlevel2 = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());
        idlevel2 = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());

        listChildren.add(idlevel2 = client.sendMacroData(getMacroDataV2(), getAudio()));
        listChildren.add(idlevel2 = client.sendMacroData(getMacroDataV2(), getAudio()));
        listChildren.add(idlevel2 = client.sendMacroData(getMacroDataV2(), getAudio()));
        MacroDataV2 dataV2 = getMacroDataV2();
        dataV2.setMacroDataIds(listChildren);

        Long id = client.sendMacroData(dataV2, getImageHashMap(), getAudio());

        MacroDataV2 data;

        List<Long> listChildren2 = new ArrayList<Long>();
        listChildren2.add(client.sendMacroData(getMacroDataV2(), getAudio()));
        listChildren2.add(client.sendMacroData(getMacroDataV2(), getAudio()));
        listChildren2.add(client.sendMacroData(getMacroDataV2(), getAudio()));
        data = getMacroDataV2();
        data.setMacroDataIds(listChildren2);

        id = client.sendMacroData(data, getImageHashMap(), getAudio());
        id = client.sendMacroData(getMacroDataV2(), getImageHashMap(), getAudio());

        List<Long> listChildren3 = new ArrayList<Long>();
        listChildren3.add(client.sendMacroData(getMacroDataV2(), getAudio()));
        listChildren3.add(client.sendMacroData(getMacroDataV2(), getAudio()));
        listChildren3.add(client.sendMacroData(getMacroDataV2(), getAudio()));
        data = getMacroDataV2();
        data.setMacroDataIds(listChildren3);

        id = client.sendMacroData(data, getImageHashMap(), getAudio());

        client.setMacroOverviewUploaded(macroOverviewId);

        MacroOverview macroOverview = client.getMacroOverview(macroOverviewId);

        List<Long> list = macroOverview.getMacroDataIds();
        for (int i = 0; i < list.size(); i++) {
            System.out.println("macro data id: " + list.get(i));
            MacroData macroD = client.getMacroData(list.get(i));
            if (!macroD.getMacroDataIds().isEmpty()) {
                for (int j = 0; j < macroD.getMacroDataIds().size(); j++) {
                    MacroDataV2 m = client.getMacroData(macroD.getMacroDataIds().get(j));
                    System.out.println("macro data sub-element id: " + m.getId() + "  "
                            + m.getImages().get(0).getImageFirstUrl()+"  character set: "+ m.getProgramDescriptionV2().getCharacterSet());
                }
            }
        }

        List<String> versions = client.getAllVersions();
        for (int i = 0; i < versions.size(); i++) {
            System.out.println("version: " + i + "  " + versions.get(i));
        }

        System.out.println(" the requested version: " + versions.get(1));

        list = client.getTutorialsToReanalyze(versions.get(1));

        for (int i = 0; i < list.size(); i++) {
            System.out.println("tutorials to reanalyze :" + list.get(i));
        }

        System.out.println("macroOverview id : " + macroOverviewId);

        client.lockToReanalyze(macroOverviewId);
        MacroOverview macroOverview2 = client.getMacroOverview(macroOverviewId);
        System.out.println("is lock : " + macroOverview2.getIsLocked());

        System.out.println("macro overview id after update : " + client.updateMacroOverview(macroOverviewId,
                getMacroOverviewUpdateV2()));

        List<Long> list3 = macroOverview.getMacroDataIds();
        MacroData child = client.getMacroData(list3.get(7));
        list = child.getMacroDataIds();
        if (!list.isEmpty()) {
            for (int j = 0; j < list.size(); j++) {
                MacroDataV2 m = client.getMacroData(list.get(j));
                // Saves the OCR data for the child before the child is replaced by the update
                // below.
                client.saveMacroOcrData(getMacroOcrV2(), m.getId());
                System.out.println("macro data sub-element id before update images: " + m.getId() + "  " + m.getImages().get(0).getImageFirstUrl());
                Long updatedId = client.updateMacroData(getMacroDataV2(),
                        getAudioUpdate(), m.getId());
                System.out.println("macro data sub-element id after update it:" + updatedId+"  character set: "+m.getProgramDescriptionV2().getCharacterSet());
                // Runs a second update on the same child inside the getMacroData call. The printed
                // character set is read from the entry whose id that second update returns.
                System.out.println("  character set: "+client.getMacroData(client.updateMacroData(getMacroDataV2(),
                        getAudioUpdate(), m.getId())).getProgramDescriptionV2().getCharacterSet());
            }
        }

        data = getMacroDataV2();

        // the new child is appended to the existing children of the updated element
        list.add(client.sendMacroData(getMacroDataV2(), getAudio()));

        // data carries the existing child ids plus the one just appended, and is sent with the
        // image map that has mouse points.
        data.setMacroDataIds(list);
        System.out.println("macro data id after update : " + client.updateMacroData(data, getImageHashMapUpdate(),
                getAudioUpdate(), child.getId()));
        client.unlockToReanalyze(macroOverviewId);
        macroOverview = client.getMacroOverview(macroOverviewId);

        list3 = macroOverview.getMacroDataIds();
        child = client.getMacroData(list3.get(7));
        list = child.getMacroDataIds();
        if (!list.isEmpty()) {
            for (int j = 0; j < list.size(); j++) {
                MacroDataV2 m = client.getMacroData(list.get(j));
                System.out.println("macro data sub-element id after update images: " + m.getId() + "  "
                        + m.getImages().get(0).getImageFirstUrl());
        System.out.println("  character set: "+m.getProgramDescriptionV2().getCharacterSet());

            }
        }

        System.out.println("is lock : " + macroOverview.getIsLocked());

        boolean isAdmin = client.isAdmin();
        System.out.println("is admin : " + isAdmin);
    }

    /**
     * Logs in, prints whether the user is an admin according to isAdmin, and exits.
     */
    private static void testIsAdmin(WelteniaRESTClient client) {
        if (client.login("testuser", "CHANGE_ME_1") == 1) {
            boolean isAdmin = client.isAdmin();
            if (isAdmin == true) {
                System.out.println("User is admin");
            } else {
                System.out.println("User is not admin");
            }
            System.exit(0);
        }
    }
}
