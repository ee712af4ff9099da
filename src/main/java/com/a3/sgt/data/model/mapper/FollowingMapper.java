/*
 * Converts followed-format data in two steps. Responses become user-tagged business objects, and
 * business objects become following items. Each list overload iterates by index and delegates to
 * the matching single-item map, so output order follows input order. Results are presized, and
 * empty inputs produce empty lists. The list overloads differ only by generic type parameter, so
 * Java resolves them by the number of arguments rather than the element type.
 */
package com.a3.sgt.data.model.mapper;

import androidx.annotation.NonNull;

import com.a3.sgt.data.model.FollowingItem;
import com.a3.sgt.data.model.FollowingResponse;
import com.velrilix.atresplayercore.usecase.entity.FollowingBO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FollowingMapper {

    @Inject
    public FollowingMapper() {
    }

    /**
     * Only the format id is kept from the response. It is paired with the caller-supplied user.
     */
    private FollowingBO map(@NonNull String user,
                            @NonNull FollowingResponse followingResponse) {
        return new FollowingBO(user, followingResponse.getFormatId());
    }

    public List<FollowingBO> map(@NonNull String user,
                                 @NonNull List<FollowingResponse> followingResponseList) {
        int bound = followingResponseList.size();
        List<FollowingBO> result = new ArrayList<>(bound);
        for (int i = 0; i < bound; i++) {
            result.add(map(user, followingResponseList.get(i)));
        }
        return result;
    }

    /**
     * The business object's user and id become the item's two constructor arguments, in that
     * order.
     */
    public FollowingItem map(@NonNull FollowingBO followingBO) {
        return new FollowingItem(followingBO.getUser(), followingBO.getId());
    }

    public List<FollowingItem> map(@NonNull List<FollowingBO> followingBOList) {
        int bound = followingBOList.size();
        List<FollowingItem> result = new ArrayList<>(bound);
        for (int i = 0; i < bound; i++) {
            result.add(map(followingBOList.get(i)));
        }
        return result;
    }


}
