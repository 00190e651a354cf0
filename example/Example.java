import com.galdafen.atp.messages.FatalErrorException;
import com.galdafen.atp.tool.Tool;

import java.util.Arrays;

/**
 * The tool "example": reads example.properties, makes its message box and loads example.plugins.
 * With no arguments it prints its usage and its plugins, else the help of each name given.
 */
public class Example extends Tool {

    /**
     * The name picks the files read at start, example.properties and example.plugins.
     */
    protected void initName() {
        name = "example";
        version = "1.0";
    }

    public static void main(String[] args) {
        try {
            Example tool = new Example();
            if (args.length == 0) {
                tool.usage();
                // A null list asks for every plugin rather than only named ones.
                tool.help(null);
            } else
                tool.help(Arrays.asList(args));
        } catch (FatalErrorException e) {
            // A fatal error ends the process with the code it carries.
            System.exit(e.getCode());
        }
    }

}
