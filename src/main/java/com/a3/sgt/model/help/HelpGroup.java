package com.a3.sgt.model.help;

import java.util.List;

/**
 * This class is for mapping the help json object.
 */
public class HelpGroup {
	
	/**
	 * Field names match the keys of the help JSON this class maps, so renaming one breaks the
	 * mapping. A missing key leaves its field null.
	 */
	private String nameHelpSection;
	
	private List<HelpSection> helpSections;

	/**
	 * @return the nameHelpSection
	 */
	public String getNameHelpSection() {
		return nameHelpSection;
	}

	/**
	 * @param nameHelpSection the nameHelpSection to set
	 */
	public void setNameHelpSection(String nameHelpSection) {
		this.nameHelpSection = nameHelpSection;
	}

	/**
	 * @return the helpSections
	 */
	public List<HelpSection> getHelpSections() {
		return helpSections;
	}

	/**
	 * @param helpSections the helpSections to set
	 */
	public void setHelpSections(List<HelpSection> helpSections) {
		this.helpSections = helpSections;
	}	
}
