package com.galdafen.atp.tool;

public class TestTool extends Tool {

    // initName runs before this class's fields are set, so the name comes from a static
    static String toolName;

    protected void initName() {
        name = toolName;
        // Shows in the usage line as tt 2.0.
        version = "2.0";
    }

}
