/*
 * Robolectric test that passes two HTML anchors through LinkSpanHelper with a collecting callback.
 * It checks that one clickable span is made, covering the first anchor's text, and that clicking
 * it delivers that anchor's href.
 */
package app.util2;

import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The notice with links: only its first link is clickable, and a click hands that link's address on. */
@RunWith(RobolectricTestRunner.class)
public class LinkSpanHelperTest {

    @Test
    public void theFirstLinkAloneIsClickableAndGivesItsAddress() {
        List<String> opened = new ArrayList<>();
        // Html.fromHtml turns each anchor into a span carrying its href; the helper receives both.
        Spanned text = LinkSpanHelper.buildLinkSpannable(RuntimeEnvironment.getApplication(),
                Html.fromHtml("见<a href='https://a.example/guide'>说明</a>或<a href='https://b.example/'>其他</a>"), opened::add);

        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // Only one clickable span exists even though the input has two links.
        assertEquals(1, spans.length);
        assertEquals("说明", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        // A throwaway view is enough for the click; the callback receives the first href only.
        spans[0].onClick(new View(RuntimeEnvironment.getApplication()));
        assertEquals(List.of("https://a.example/guide"), opened);
    }
}
