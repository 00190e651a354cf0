package com.galdafen.atp.text.location;

/**
 * A place in a source text, given by line and column.
 */
public class Position {

    /**
     * Kept as given; messages print them as line:column, such as 3:14.
     */
    public Position(int line, int column) {
        this.line = line;
        this.column = column;
    }

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }

    private int line;

    private int column;

}
