/*
 * Shows a table of help topics fetched as JSON from a remote service, and reports taps to the
 * hosting activity through OnHelpSelectedListener. onResume starts LoadHelpTask only while
 * helpGroups is null. The task shows a progress bar, downloads and parses the groups off the main
 * thread, and appends a fixed contact group. It then builds one header row per named group and one
 * row per section. The progress bar and the handler that hides it are static, so every instance
 * shares them. On a tablet the first section of the first group is selected as soon as the table
 * is built.
 */
package com.a3.sgt.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.a3.sgt.R;
import com.a3.sgt.model.help.HelpGroup;
import com.a3.sgt.model.help.HelpSection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatabex.atresplayer.network.ApiClient;
import com.quatabex.common.AppConfig;
import com.quatabex.common.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class HelpFragment extends Fragment {
    
    private View rootView;
    private final String title = "Contacto e incidencias";
	private static ProgressBar progressBar;
	private List<HelpGroup> helpGroups;
   
    public interface OnHelpSelectedListener {
        public void onHelpSelected(String url, String title);
    }
    
    /**
     * This no-op listener stands in before attach and after detach, so callbacks is never null
     * when a row is clicked.
     */
    private static OnHelpSelectedListener defaultCallbacks = new OnHelpSelectedListener() {
        public void onHelpSelected(String url, String title) {}
    };
    
    private OnHelpSelectedListener callbacks = defaultCallbacks;
    
    /**
     * Any message hides the progress bar; showProgress posts one with a 30-second delay as a
     * fallback.
     */
    private static Handler hideHandler = new Handler() {
		public void handleMessage(Message msg) {
			hideProgress();
		}
	};
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the cast fails, the error is logged and callbacks keeps its current value, which
            // is the no-op default on the first attach.
            callbacks = (OnHelpSelectedListener) activity;
        } catch (ClassCastException e) {
            Logger.error("HelpFragment", activity.toString()
                    + " must implement fragment's callbacks.", e);
        }
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = defaultCallbacks;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
            Bundle savedInstanceState) {
    	Logger.debug("HelpFragment", "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_help, parent, false);
        return rootView;
    }

    @Override
	public void onResume() {
		super.onResume();
		Logger.debug("HelpFragment", "onResume");
	    // Null means nothing has loaded yet, or an earlier load ended after detach; onPreExecute
	    // sets an empty list, so later resumes do not start a second task.
	    if (helpGroups == null) {
	        new LoadHelpTask().execute();
        }
	}
    
    private static void hideProgress() {
    	if (progressBar != null) {
    		progressBar.setVisibility(View.INVISIBLE);
    	}
    }
    
    private void showProgress() {
    	// Looks the bar up again when none is cached or the cached one is hidden; a visible cached
    	// bar is reused as it is.
    	if ((progressBar == null) || (progressBar.getVisibility() == View.INVISIBLE)) {
	    	progressBar = (ProgressBar) getActivity().findViewById(R.id.progressbar);
	    	progressBar.setVisibility(View.VISIBLE);
    	}
    	// Each call queues another hide 30 seconds later, even when the bar was already showing.
    	hideHandler.sendEmptyMessageDelayed(0, 30000L);
    }
    
    private class LoadHelpTask extends AsyncTask<Void, Void, Void> {
        
		@Override
		protected void onPreExecute() {
			showProgress();
			HelpFragment.this.helpGroups = new ArrayList<HelpGroup>();
			super.onPreExecute();
		}

		@Override
        protected Void doInBackground(Void... params) {
    		InputStream stream = null;
    		try {
				Gson gson = new Gson();
				stream = ApiClient.fetch("http://servicios.mediaportal.example/static/help/help_android.json", "application/json");
	    		InputStreamReader isr = new InputStreamReader(stream);
	    		// If an exception is thrown anywhere above, the empty list from onPreExecute
	    		// stays, and the table then shows only the contact group.
	    		helpGroups = gson.fromJson(isr, new TypeToken<List<HelpGroup>>(){}.getType());
	    	} catch (Exception e) {
	    		Logger.error("HelpFragment", "Error getting help", e);
	    	} finally {
	    		if (stream != null) {
	    			try {
	    				stream.close();
	    			} catch (IOException e) {
	    				Logger.error("HelpFragment", "Error closing help stream", e);
	    			}
	    		}
	    	}
    		return null;
        }
		
		@Override
        protected void onPostExecute(Void result) {
			// A detached fragment has no activity in which to look up the table or the progress
			// bar.
			if (getActivity() == null) {
				// Not attached any more: load again on the next resume.
				hideProgress();
				helpGroups = null;
				return;
			}
			addContactSection(result);
        }
		
		protected void addContactSection(Void result) {
			hideProgress();
            
            // static section, add contact & incidences
			HelpSection helpSec = new HelpSection();
			helpSec.setTitle(title);
			// "form" is the URL passed to the listener when the contact row is tapped.
			helpSec.setUrl("form");
			
	        HelpGroup help = new HelpGroup();
	        List<HelpSection> helpSecList = new ArrayList<HelpSection>();
	        helpSecList.add(helpSec);
	        help.setHelpSections(helpSecList);
            help.setNameHelpSection("Static");
            // The contact group is added last, so its row appears at the bottom of the table.
            helpGroups.add(help);
	            
	        buildHelpTable(helpGroups);
		}
		
	}
    
    private void buildHelpTable(List<HelpGroup> groups) {
    	if (groups != null) {
	    	TableLayout table = (TableLayout) getActivity().findViewById(R.id.table_help);
	        LayoutInflater inflater = (LayoutInflater) getActivity()
	                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        
	        // for each block
	        for (int i = 0; i < groups.size(); i++) {
	        	HelpGroup group = groups.get(i);
	        	if (group != null) {
		            // Groups named "Ayuda" or "Static" get no header row, but their sections are
		            // still listed.
		            if (!group.getNameHelpSection().equals("Ayuda")
		                    && !group.getNameHelpSection().equals("Static")) { // ignore
		                                                                       // both
		                                                                       // blocks
		                addRow(table, inflater, R.layout.help_row_head,
		                        group.getNameHelpSection(), null);
		            }
		            
		            // for each section inside the group
		            List<HelpSection> sections = group.getHelpSections();
		            if (sections != null) {
			            for (int j = 0; j < sections.size(); j++) {
				            HelpSection section = sections.get(j);
				            addRow(table, inflater, R.layout.help_row_section,
				                section.getTitle(), section.getUrl());
			            }
		            }
		            
		            // First option is selected by default
		            if (i == 0 && AppConfig.isTablet && sections != null && !sections.isEmpty()) {
		    			callbacks.onHelpSelected(sections.get(0).getUrl(), sections.get(0).getTitle());
		            }
    	        }
	        }
    	}
	}
    
    private void addRow(TableLayout container, LayoutInflater inflater, int layout, final String title,
        final String url) {
        // The row is inflated with a null parent, so its TableLayout params are set by hand below,
        // before it is added.
        View row = inflater.inflate(layout, null);
        TextView row_title = (TextView) row.findViewById(R.id.row_title);
        row_title.setText(title);
        TableRow tableRow = (TableRow) row;
        tableRow.setLayoutParams(new TableLayout.LayoutParams(
        		TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        // Rows without a URL, such as group headers, get no click listener.
        if (url != null) {
            tableRow.setOnClickListener(new View.OnClickListener() {
    			@Override
    			public void onClick(View view) {
    				callbacks.onHelpSelected(url, title);
    			}
    		});
        }
        container.addView(tableRow);
    }
}
