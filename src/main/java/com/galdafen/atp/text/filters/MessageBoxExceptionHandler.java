/*
 * Turns an exception into a fatal report on the message box, naming the file it concerns: a
 * missing file, another I/O error, or an internal error carrying the exception's text for anything
 * else. The box and file come from the constructor or the setters, and process uses whichever are
 * current when it is called.
 */
package com.galdafen.atp.text.filters;

import com.galdafen.atp.messages.FileNotFoundMessage;
import com.galdafen.atp.messages.IOErrorMessage;
import com.galdafen.atp.messages.InternalErrorMessage;
import com.galdafen.atp.messages.MessageBox;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MessageBoxExceptionHandler implements ExceptionHandler {

    public MessageBoxExceptionHandler(MessageBox mbox, File file) {
        setMessageBox(mbox);
        setFile(file);
    }

    public MessageBox getMessageBox() {
        return mbox;
    }

    public void setMessageBox(MessageBox mbox) {
        this.mbox = mbox;
    }

    private MessageBox mbox;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    private File file;

    public void process(Exception e) {
        // FileNotFoundException is an IOException, so it has to be checked first
        if (e instanceof FileNotFoundException) {
            mbox.fatal(new FileNotFoundMessage(file));
        } else if (e instanceof IOException) {
            mbox.fatal(new IOErrorMessage(file));
        } else {
            mbox.fatal(new InternalErrorMessage(e.toString()));
        }
    }

}
