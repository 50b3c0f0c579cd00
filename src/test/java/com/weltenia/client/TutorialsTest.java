/*
 * End-to-end tests of tutorial upload, update, search and error answers through the REST client
 * against the in-process server with one author account. Images and audio are written to temp
 * files whose paths go into the model, because the client uploads from file paths. Downloads are
 * then compared byte for byte with the constants. Tutorials pile up in the class-wide store, so
 * each search uses made-up words that only one test uses.
 */
package com.weltenia.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelnovia.model.Audio;
import com.pelnovia.model.Image;
import com.pelnovia.model.MacroDataV2;
import com.pelnovia.model.MacroOverviewV2;
import com.pelnovia.model.MacroOverviewsV2;
import com.pelnovia.model.MousePoint;
import com.weltenia.client.exceptions.WelteNiaServerException;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class TutorialsTest {

    @ClassRule
    public static final StandIn SERVER = new StandIn("author:authorpw");

    @Rule
    public final Timeout timeout = Timeout.seconds(30);

    /**
     * Each file has distinct bytes, so swapping the first and second image fails the comparison.
     */
    private static final byte[] FIRST = {1, 2, 3, 4, 5};
    private static final byte[] SECOND = {6, 7, 8};
    /**
     * Begins like the RIFF tag of a WAV file; only byte equality is ever checked.
     */
    private static final byte[] SOUND = {'R', 'I', 'F', 'F', 0, 0};

    /**
     * Builds one image under key 0 with two screenshots, a screen width and one timed mouse point.
     * Each call writes new temp files.
     */
    private static HashMap<Integer, Image> images() throws Exception {
        Image image = new Image();
        image.setImageFirstUrl(StandIn.file(".png", FIRST));
        image.setImageSecondUrl(StandIn.file(".png", SECOND));
        image.setScreenWidth(1920);
        MousePoint point = new MousePoint();
        point.setX(3);
        point.setTimestamp(99L);
        image.getMousePoints().add(point);
        HashMap<Integer, Image> images = new HashMap<Integer, Image>();
        images.put(0, image);
        return images;
    }

    private static Audio audio() throws Exception {
        Audio audio = new Audio();
        audio.setAudioUrl(StandIn.file(".wav", SOUND));
        return audio;
    }

    @Test
    public void uploadedTutorialComesBackWithItsStepsImagesAndAudio() throws Exception {
        WelteniaRESTClient client = SERVER.signedIn("author", "authorpw");
        long overviewId = client.sendMacroOverview(Tutorials.overview("Save a file", "How to save", "Notepad", "file"));
        // Two overloads are used: images with audio, and audio only. Both step ids must come back
        // in send order.
        long dataId = client.sendMacroData(Tutorials.step(overviewId, "Press ctrl+s"), images(), audio());
        long plainId = client.sendMacroData(Tutorials.step(overviewId, "Without images"), audio());
        assertTrue(client.setMacroOverviewUploaded(overviewId));

        MacroOverviewV2 overview = client.getMacroOverview(overviewId);
        assertEquals(Arrays.asList(dataId, plainId), overview.getMacroDataIds());
        assertTrue(overview.getIsUploaded());
        assertEquals("Save a file", overview.getShortDescriptions().get(0).getDescription());

        MacroDataV2 step = client.getMacroData(dataId);
        assertEquals("Press ctrl+s", step.getInteractiontext());
        assertEquals(200, step.getHideAreas().get(0).getWidth().intValue());
        assertEquals("Save", step.getRecognizedTexts().get(0).getText());
        Image image = step.getImages().get(0);
        assertEquals(99L, image.getMousePoints().get(0).getTimestamp().longValue());
        // The URL field of the returned image is passed back to fetch that image's bytes.
        assertArrayEquals(FIRST, client.getMacroDataImage(dataId, image.getImageFirstUrl()));
        assertArrayEquals(SECOND, client.getMacroDataImage(dataId, image.getImageSecondUrl()));
        assertArrayEquals(SOUND, client.getMacroDataAudio(dataId, step.getAudio().getAudioUrl()));
        MacroDataV2 plain = client.getMacroData(plainId);
        assertTrue(plain.getImages().isEmpty());
        assertArrayEquals(SOUND, client.getMacroDataAudio(plainId, plain.getAudio().getAudioUrl()));
    }

    @Test
    public void updatesChangeWhatIsDownloaded() throws Exception {
        WelteniaRESTClient client = SERVER.signedIn("author", "authorpw");
        long overviewId = client.sendMacroOverview(Tutorials.overview("Old title", "old", "Notepad", "old"));
        long dataId = client.sendMacroData(Tutorials.step(overviewId, "old step"));
        client.setMacroOverviewUploaded(overviewId);

        // An update keeps the tutorial id and its steps, and the text of the new long description
        // becomes searchable.
        assertEquals(overviewId, client.updateMacroOverview(overviewId, Tutorials.overview("New title", "Narwhalpad", "Notepad", "new")));
        assertEquals("New title", client.getMacroOverview(overviewId).getShortDescriptions().get(0).getDescription());
        assertEquals(Arrays.asList(dataId), client.getMacroOverview(overviewId).getMacroDataIds());
        // The search ignores case: "narwhalpad" finds "Narwhalpad".
        assertEquals(1, client.searchWelteNiaAlmanac("narwhalpad", 10, 0, false).getNumOfResults());

        // Updating with images and audio, then with audio only, returns the same step id both
        // times.
        assertEquals(dataId, client.updateMacroData(Tutorials.step(overviewId, "with images"), images(), audio(), dataId));
        MacroDataV2 step = client.getMacroData(dataId);
        assertEquals("with images", step.getInteractiontext());
        assertArrayEquals(SECOND, client.getMacroDataImage(dataId, step.getImages().get(0).getImageSecondUrl()));

        assertEquals(dataId, client.updateMacroData(Tutorials.step(overviewId, "audio only"), audio(), dataId));
        assertEquals("audio only", client.getMacroData(dataId).getInteractiontext());
    }

    @Test
    public void searchFindsUploadedTutorialsByTheirTexts() {
        WelteniaRESTClient client = SERVER.signedIn("author", "authorpw");
        long spreadsheet = Tutorials.upload(client, Tutorials.overview("Sum a column", "Zebracalc formulas", "Calc", "table"));
        long letter = Tutorials.upload(client, Tutorials.overview("Write a letter", "Zebrawriter letters", "Writer", "letter"));
        // This tutorial is never marked uploaded, so search must skip it and only the first
        // Zebracalc tutorial counts.
        client.sendMacroOverview(Tutorials.overview("Draft", "Zebracalc drafts", "Calc", "draft"));

        MacroOverviewsV2 found = client.searchWelteNiaAlmanac("zebracalc", 10, 0, false);
        assertEquals(1, found.getNumOfResults());
        assertEquals(spreadsheet, found.getMacroOverviews().get(0).getId().longValue());
        // With a page size of 1 the total is still 2, because numOfResults counts all hits, not
        // just the page.
        assertEquals(2, client.searchWelteNiaAlmanac("zebra", 1, 0, true).getNumOfResults());

        // Autocomplete offers whole words that start with the prefix, sorted; an empty prefix
        // gives none.
        assertEquals(Arrays.asList("Zebracalc", "Zebrawriter"), client.getAutoComplete("zeb", 10).getAutoCompleteStrings());
        assertTrue(client.getAutoComplete("", 10).getAutoCompleteStrings().isEmpty());

        // Matching "writer" in lower case finds the letter tutorial, while "letter" with the Calc
        // program finds nothing.
        assertEquals(letter, client.searchManagSysTutorials("letter", "zebrawriter", "writer", 10, 0, false)
                .getMacroOverviews().get(0).getId().longValue());
        assertEquals(0, client.searchManagSysTutorials("letter", "", "Calc", 10, 0, false).getNumOfResults());
    }

    @Test
    public void errorAnswersEndTheCallInsteadOfBeingAskedAgain() {
        WelteniaRESTClient client = SERVER.signedIn("author", "authorpw");
        long overviewId = client.sendMacroOverview(Tutorials.overview("Lost", "lost", "Notepad", "lost"));
        long dataId = client.sendMacroData(Tutorials.step(overviewId, "step"));

        // A base URL with an extra path gets a not-found answer, which ends in null rather than a
        // retry.
        assertNull(new WelteniaRESTClient(SERVER.url() + "missing/").searchWelteNiaAlmanac("lost", 10, 0, false));
        // Adding 1000 gives an id that no tutorial has.
        assertNull(client.getMacroOverview(overviewId + 1000));
        assertNull(client.getMacroDataImage(dataId, "no-such-image"));
        // A failed update returns -1.
        assertEquals(-1, client.updateMacroOverview(overviewId + 1000, Tutorials.overview("New", "new", "Notepad", "new")));
    }

    @Test(expected = WelteNiaServerException.class)
    public void refusedImageUploadIsReportedInsteadOfSentAgain() throws Exception {
        // This client never signed in, so the image upload is refused and WelteNiaServerException
        // is expected; overview id 1 is arbitrary.
        SERVER.client().sendMacroData(Tutorials.step(1L, "not signed in"), images(), null);
    }
}
