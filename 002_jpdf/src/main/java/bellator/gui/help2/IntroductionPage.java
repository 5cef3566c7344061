/*
 * Defines the introduction topic page with four info topics, each pairing a visible label with an
 * info key. On macOS the usage topic points at a separate key.
 */
package bellator.gui.help2;

import javax.swing.BorderFactory;

import priritec.system.platform.Platform;

public final class IntroductionPage extends InfoTopicPanel
{
    public IntroductionPage(NavigationPanel operationOptionsPanel,
    						InfoDisplayPanel infoDisplayPanel)
    {
    	super("introduction", "",
    		  operationOptionsPanel, infoDisplayPanel);
    	
    	// Leaves 10 pixels above and 4 to the left of the topic list.
    	setBorder(BorderFactory.createEmptyBorder(10, 4, 0, 0));
	}

	@Override
	final HelpOperation[] createOperations()
    {
        // Slots are filled in order 0 to 3, which is the order in which the topics are returned.
        HelpOperation[] operations = new HelpOperation[4];

        String usingDemoInfo = 
            Platform.isMacOs
                ? "Intro_UsingThisDemo_mac"
                : "Intro_UsingThisDemo";

        operations[0] = 
            new InfoTopicOperation("Welcome", "Intro_Welcome");
        operations[1] = 
            new InfoTopicOperation("Using This Demo", usingDemoInfo);
        operations[2] = 
            new InfoTopicOperation("Core Capabilities", "Intro_CoreCapabilities");
        operations[3] = 
            new InfoTopicOperation("What do I do next?", "Intro_WhatNext");

        return operations;
    }    
}
