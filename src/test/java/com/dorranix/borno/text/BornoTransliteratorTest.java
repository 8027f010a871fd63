/*
 * Tests that BornoTransliterator turns Latin phonetic input into Bangla script. The cases cover
 * vowels, consonant clusters, passthrough text, and the word-correction table. Correction is
 * switched through static fields on BornoState and BornoUtils that the test sets directly.
 */
package com.dorranix.borno.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.inputmethod.latin.BornoState;
import com.android.inputmethod.latin.borno.BornoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BornoTransliteratorTest {
    private final BornoTransliterator transliterator = new BornoTransliterator();

    /**
     * Takes input and expected output in pairs, using the input as the failure message; an odd
     * count throws ArrayIndexOutOfBoundsException.
     */
    private void check(String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            assertEquals(pairs[i], pairs[i + 1], transliterator.transliterate(pairs[i]));
        }
    }

    @Test
    public void vowelsAreFullLettersAtWordStartAndSignsAfterAConsonant() {
        // After a consonant a vowel becomes its sign, and a lone o leaves the bare consonant; at
        // word start, as in aoo, each vowel becomes a full letter.
        check("a", "আ", "i", "ই", "o", "অ", "ee", "ঈ", "oo", "উ", "OI", "ঐ",
              "ki", "কি", "ko", "ক", "kO", "কো", "kee", "কী", "koo", "কু", "kOI", "কৈ",
              "ai", "আই", "ami", "আমি", "aoo", "আঅঅ");
    }

    @Test
    public void consonantsJoinWithHasanta() {
        check("kt", "ক্ত", "bondhu", "বন্ধু", "kkh", "ক্ষ", "kri", "ক্রি",
              "rri", "ঋ", "krri", "কৃ",
              "by", "ব্য", "bZ", "ব্য", "sondhZa", "সন্ধ্যা", "ry", "র\u200d্য",
              "korrmo", "কর্ম", "kormo", "করম");
    }

    @Test
    public void punctuationPassesThroughAndBanglaIsReturnedAsItIs() {
        check("ami, tumi.", "আমি, তুমি.", "(ma)", "(মা)", "আমি", "আমি", "বাংলা", "বাংলা");
    }

    @Test
    public void tableWordsAreCorrectedOnlyWhenCorrectionIsOnAndLoaded() {
        // Sets the static corrector and both flags that transliteration reads.
        BornoState.wordCorrector = new WordCorrector();
        BornoUtils.correctionAvailable = true;
        BornoUtils.correctionEnabled = true;
        check("ok", "ওকে", "OK", "ওকে", "ami", "আমি");
        // The corrector keeps the last matched word and its replacement.
        assertEquals("OK", BornoState.wordCorrector.originalWord);
        assertEquals("Oke", BornoState.wordCorrector.correctedWord);
        assertTrue(BornoState.wordCorrector.hasCorrection);

        // Turning off either flag gives the plain transliteration again.
        BornoUtils.correctionEnabled = false;
        check("OK", "ওক");
        BornoUtils.correctionEnabled = true;
        BornoUtils.correctionAvailable = false;
        check("OK", "ওক");
    }
}
