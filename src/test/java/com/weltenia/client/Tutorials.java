/*
 * Builds the model objects the tests send, filled the way the client programs fill them, with one
 * entry in each list. The language helper is reused by the other builders, and the overview and
 * step builders feed the upload helper. The upload helper runs the calls in the order the server
 * needs for a listed tutorial. Each call makes fresh objects, so callers may change what they get.
 */
package com.weltenia.client;

import com.pelnovia.model.HideArea;
import com.pelnovia.model.Language;
import com.pelnovia.model.LongDescription;
import com.pelnovia.model.MacroDataV2;
import com.pelnovia.model.MacroOverviewV2;
import com.pelnovia.model.ProgramDescriptionV2;
import com.pelnovia.model.RecognizedText;
import com.pelnovia.model.ShortDescription;
import com.pelnovia.model.Tag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Tutorials as the programs build them, for the tests. */
public final class Tutorials {

    private Tutorials() {
    }

    public static Language language(String code) {
        Language language = new Language();
        language.setCode(code);
        // Only "de" gets its own name; any other code is named English.
        language.setName(code.equals("de") ? "Deutsch" : "English");
        return language;
    }

    public static MacroOverviewV2 overview(String title, String description, String program, String tag) {
        MacroOverviewV2 overview = new MacroOverviewV2();
        overview.setLanguage(language("en"));
        ShortDescription shortDescription = new ShortDescription();
        shortDescription.setDescription(title);
        // Wrapping in ArrayList gives a list that can grow, unlike the fixed-size one from
        // Arrays.asList.
        overview.setShortDescriptions(new ArrayList<ShortDescription>(Arrays.asList(shortDescription)));
        LongDescription longDescription = new LongDescription();
        longDescription.setDescription(description);
        longDescription.setLanguage(language("en"));
        overview.setLongDescriptions(new ArrayList<LongDescription>(Arrays.asList(longDescription)));
        ProgramDescriptionV2 programDescription = new ProgramDescriptionV2();
        programDescription.setName(program);
        programDescription.setLanguage(language("en"));
        List<ProgramDescriptionV2> programs = new ArrayList<ProgramDescriptionV2>();
        programs.add(programDescription);
        overview.setProgramDescriptionV2s(programs);
        Tag t = new Tag();
        t.setText(tag);
        overview.setTags(new ArrayList<Tag>(Arrays.asList(t)));
        return overview;
    }

    public static MacroDataV2 step(long macroOverviewId, String text) {
        MacroDataV2 macroData = new MacroDataV2();
        macroData.setMacroOverviewId(macroOverviewId);
        macroData.setInteractiontext(text);
        // Every step gets the same key, sequence 3, hide area and recognized text; only the text
        // differs, so tests tell steps apart by it.
        macroData.setMacroKey("ctrl+s");
        macroData.setSequence(3);
        HideArea hideArea = new HideArea();
        hideArea.setX(10);
        hideArea.setWidth(200);
        // This relies on MacroDataV2 starting with non-null hide-area and recognized-text lists.
        macroData.getHideAreas().add(hideArea);
        RecognizedText recognizedText = new RecognizedText();
        recognizedText.setText("Save");
        recognizedText.setRectx(5);
        macroData.getRecognizedTexts().add(recognizedText);
        return macroData;
    }

    /** Uploads a tutorial with one step and marks it uploaded; answers its id. */
    public static long upload(WelteniaRESTClient client, MacroOverviewV2 overview) {
        // The overview id is needed to build the step, and the overview is marked uploaded last,
        // once it has its step.
        long id = client.sendMacroOverview(overview);
        client.sendMacroData(step(id, "step"));
        client.setMacroOverviewUploaded(id);
        return id;
    }
}
