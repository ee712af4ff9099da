/*
 * Host-activity callbacks the list fragment casts to: tag clicks and the component it injects
 * itself from.
 */
package com.a3.sgt.ui.rowdetail.tagsdistrib;

import com.a3.sgt.injector.component.GenresComponent;
import com.a3.sgt.ui.model.GenreViewModel;

public interface TagsDistribDisplayer {

    void onGenreClick(GenreViewModel genreViewModel, int position);

    GenresComponent getGenresComponent();
}
