package com.galdafen.atp.text.filters;

/**
 * Takes an exception that a tool met and deals with it.
 */
public interface ExceptionHandler {

    /**
     * The message box handler never returns here; it throws FatalErrorException with code 1.
     */
    void process(Exception e);

}
