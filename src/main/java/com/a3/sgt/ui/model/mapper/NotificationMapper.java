/*
 * Converts a list of A3NotificationResponse objects into NotificationViewModel objects one for
 * one, keeping their order, through the private per-item toViewModel.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.data.model.A3NotificationResponse;
import com.a3.sgt.ui.model.NotificationViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotificationMapper {
    public NotificationMapper() {
    }

    /**
     * Copies only the id, image, text, title, URL and start date into the builder.
     */
    private NotificationViewModel toViewModel(A3NotificationResponse a3NotificationResponse) {
        NotificationViewModel.Builder builder = new NotificationViewModel.Builder();
        builder.setId(a3NotificationResponse.getId());
        builder.setImage(a3NotificationResponse.getImage());
        builder.setText(a3NotificationResponse.getText());
        builder.setTitle(a3NotificationResponse.getTitle());
        builder.setUrl(a3NotificationResponse.getUrl());
        builder.setStartDate(a3NotificationResponse.getStartDate());
        return builder.build();
    }

    public List<NotificationViewModel> mapList(List<A3NotificationResponse> list) {
        // Null and empty input both return Collections.emptyList(), which is immutable, so callers
        // must not add to the result in those cases. Otherwise the result is an ArrayList sized to
        // the input; for example, three responses give three models.
        if (list == null) {
            return Collections.emptyList();
        }
        int size = list.size();
        if (size == 0) {
            return Collections.emptyList();
        }
        ArrayList result = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            result.add(toViewModel(list.get(i)));
        }
        return result;
    }
}
