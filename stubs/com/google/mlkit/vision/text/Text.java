package com.google.mlkit.vision.text;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for ML Kit's recognized text: blocks of lines. */
public class Text {
    /**
     * There is always exactly one block here, even with no lines, while ML Kit's Text also gives
     * the full text and bounding boxes.
     */
    private final List<TextBlock> textBlocks = new ArrayList<>();

    /** Text of one block holding these lines. */
    public Text(String... lines) {
        List<Line> blockLines = new ArrayList<>();
        for (String line : lines) {
            blockLines.add(new Line(line));
        }
        textBlocks.add(new TextBlock(blockLines));
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static class TextBlock {
        private final List<Line> lines;

        TextBlock(List<Line> lines) {
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private final String text;

        Line(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
