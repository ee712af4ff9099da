/*
 * Converts notification responses into notification business objects stamped with a user id
 * string, and converts a business object back into a response. The public list overload walks its
 * input by index and hands each element to the private single-item map. Output order therefore
 * matches input order. The reverse conversion copies only id, image, text, title and URL.
 */
package com.a3.sgt.data.model.mapper;

import com.a3.sgt.data.model.A3NotificationResponse;
import com.velrilix.atresplayercore.usecase.entity.NotificationBO;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class A3NotificationMapper {

    @Inject
    public A3NotificationMapper(){}

    /**
     * Every object gets the same user, then the response's id, title, text, url, image and start
     * date, in that constructor order.
     */
    private NotificationBO map(@NonNull String user, @NonNull A3NotificationResponse notificationResponse){
        return new NotificationBO(user, notificationResponse.getId(),
                notificationResponse.getTitle(),
                notificationResponse.getText(),
                notificationResponse.getUrl(),
                notificationResponse.getImage(),
                notificationResponse.getStartDate());
    }

    /**
     * No start date is set on the returned response, so a round trip through both directions loses
     * it.
     */
    public A3NotificationResponse toNotificationResponse(NotificationBO notificationResponse){
        A3NotificationResponse result = new A3NotificationResponse();
        result.setId(notificationResponse.getId());
        result.setImage(notificationResponse.getImage());
        result.setText(notificationResponse.getText());
        result.setTitle(notificationResponse.getTitle());
        result.setUrl(notificationResponse.getUrl());
        return result;
    }

    /**
     * The result is presized to the input size, and an empty input yields an empty list.
     */
    public List<NotificationBO> map(@NonNull String user, @NonNull List<A3NotificationResponse> a3NotificationResponseList){
        int bound = a3NotificationResponseList.size();
        List<NotificationBO> result = new ArrayList<>(bound);
        for (int i = 0; i < bound; i++){
            result.add(map(user, a3NotificationResponseList.get(i)));
        }
        return result;
    }


}
