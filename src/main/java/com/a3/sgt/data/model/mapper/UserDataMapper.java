/*
 * Converts user records in both directions between the core layer's BO types and the app's
 * UserData, alert, marketing and payment-history models. UserData is filled from three sources: a
 * UserDataBO through getUserDataBuilder, a raw UserDataResponse, and a login error that may carry
 * such a response. Each source is copied value by value into UserData.Builder, with gender and
 * register status translated from strings. The reverse maps rebuild UserDataBO from UserData and
 * pass literal nulls in some positions. Third-party ids are converted by the injected
 * ThirdPartyIdVoMapper, the only field the class holds.
 */
package com.a3.sgt.data.model.mapper;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.MarketingVO;
import com.a3.sgt.data.model.PricePackage;
import com.a3.sgt.data.model.ThirdPartyIdVo;
import com.a3.sgt.data.model.UserAlertCause;
import com.a3.sgt.data.model.UserAlertType;
import com.a3.sgt.data.model.UserAlertVO;
import com.a3.sgt.data.model.UserData;
import com.a3.sgt.data.model.UserDataResponse;
import com.a3.sgt.ui.model.HistoryPackageViewModel;
import com.a3.sgt.ui.model.HistoryViewModel;
import com.a3.sgt.ui.model.PaidHistoryViewModel;
import com.a3.sgt.ui.model.PaymentType;
import com.velrilix.atresplayercore.usecase.entity.AddressBO;
import com.velrilix.atresplayercore.usecase.entity.HistoryBO;
import com.velrilix.atresplayercore.usecase.entity.HistoryPackageBO;
import com.velrilix.atresplayercore.usecase.entity.MarketingBO;
import com.velrilix.atresplayercore.usecase.entity.PaidHistoryBO;
import com.velrilix.atresplayercore.usecase.entity.PriceBO;
import com.velrilix.atresplayercore.usecase.entity.SocialBO;
import com.velrilix.atresplayercore.usecase.entity.StatusInfoBO;
import com.velrilix.atresplayercore.usecase.entity.ThirdPartyIdBo;
import com.velrilix.atresplayercore.usecase.entity.UserAlertBO;
import com.velrilix.atresplayercore.usecase.entity.UserAlertCauseBO;
import com.velrilix.atresplayercore.usecase.entity.UserAlertTypeBO;
import com.velrilix.atresplayercore.usecase.entity.UserDataBO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserDataMapper {
    /**
     * Only map(UserDataResponse) compares against this value; the BO path compares with the Gender
     * enum's own value and name instead.
     */
    private static final String GENDER_FEMALE = "mujer";
    /**
     * Both REGISTER_STATUS_ACTIVE and REGISTER_STATUS_BO_ACTIVE map to RegisterStatus.ACTIVE in
     * both status switches, so either spelling is accepted.
     */
    private static final String REGISTER_STATUS_ACTIVE = "ALTA";
    private static final String REGISTER_STATUS_BO_ACTIVE = "ACTIVE";
    public static final String REGISTER_STATUS_PENDING_CONFIRMATION = "PDTE_CONFIRMACION";
    public static final String REGISTER_STATUS_DISABLED = "BAJA";
    /**
     * Used only by map(UserDataBO, List) to convert the third-party id list.
     */
    private ThirdPartyIdVoMapper mThirdPartyIdVoMapper;

    @Inject
    public UserDataMapper(ThirdPartyIdVoMapper thirdPartyIdVoMapper) {
        this.mThirdPartyIdVoMapper = thirdPartyIdVoMapper;
    }

    /**
     * Shared by both UserDataBO overloads so that they convert values the same way. It returns the
     * builder without building it, so a caller can add more, such as the third-party id list,
     * before build(). The id goes through String.valueOf, so a numeric id 42 becomes "42".
     */
    private UserData.Builder getUserDataBuilder(UserDataBO userDataBO) {
        UserData.Builder builder = new UserData.Builder().setEmail(userDataBO.getEmail())
                .setCookie(userDataBO.getCookie()).setAvatar(userDataBO.getAvatar())
                .setFirstName(userDataBO.getFirstName()).setLastName(userDataBO.getLastName())
                .setBirthday(userDataBO.getBirthday()).setHashId(userDataBO.getHashId())
                .setId(String.valueOf(userDataBO.getId()));
        // Gender stays unset when it is absent or empty. A value matches FEMALE or MALE if it
        // equals either that constant's getValue() or its toString(), so two spellings are
        // accepted for each; any other non-empty value becomes UNDEFINED.
        if (userDataBO.getGender() != null && !userDataBO.getGender().isEmpty()) {
            if (UserData.Gender.FEMALE.getValue().equals(userDataBO.getGender())
                    || UserData.Gender.FEMALE.toString().equals(userDataBO.getGender())) {
                builder.setGender(UserData.Gender.FEMALE);
            } else if (UserData.Gender.MALE.getValue().equals(userDataBO.getGender())
                    || UserData.Gender.MALE.toString().equals(userDataBO.getGender())) {
                builder.setGender(UserData.Gender.MALE);
            } else {
                builder.setGender(UserData.Gender.UNDEFINED);
            }
        }
        // Country code and postal code both come from the address, so when there is no address
        // neither is set.
        if (userDataBO.getAddress() != null) {
            builder.setCountryCode(userDataBO.getAddress().getCountryCode())
                    .setPostalCode(userDataBO.getAddress().getPostalCode());
        }
        // The token, Facebook id and Google id are copied only when a social block exists;
        // otherwise all three stay unset.
        if (userDataBO.getSocial() != null) {
            builder.setOAuthSocialToken(userDataBO.getSocial().getToken());
            builder.setFacebookId(userDataBO.getSocial().getFacebookId());
            builder.setGoogleId(userDataBO.getSocial().getGoogleId());
        }
        if (userDataBO.getStatusInfo() != null) {
            String status = userDataBO.getStatusInfo().getStatus();
            switch (status) {
                case REGISTER_STATUS_ACTIVE:
                case REGISTER_STATUS_BO_ACTIVE:
                    builder.setRegisterStatus(UserData.RegisterStatus.ACTIVE);
                    break;
                case REGISTER_STATUS_PENDING_CONFIRMATION:
                    builder.setRegisterStatus(UserData.RegisterStatus.PENDING_CONFIRMATION);
                    break;
                // Any other status, REGISTER_STATUS_DISABLED included, has no case, so the
                // register status is left untouched here.
                default:
                    break;
            }
        }
        // Marketing settings are converted through mapMarketing(MarketingBO) only when present.
        if (userDataBO.getMarketing() != null) {
            builder.setMarketingVO(mapMarketing(userDataBO.getMarketing()));
        }
        return builder;
    }

    /**
     * The payment type is resolved through PaymentType.Companion.getByValue, and the sixth
     * constructor argument is always false for entries mapped here.
     */
    private HistoryViewModel mapHistory(HistoryBO history) {
        return new HistoryViewModel(history.getDate(), history.getItemType(), history.getLabel(),
                mapPricePackage(history.getPrice()),
                mapPackageHistory(history.getPackageBO()), false,
                PaymentType.Companion.getByValue(history.getPaymentType())
        );
    }

    /**
     * One HistoryViewModel per history entry, in input order.
     */
    private List<HistoryViewModel> mapHistoryList(List<HistoryBO> history) {
        List<HistoryViewModel> historyViewModels = new ArrayList<>();
        for (HistoryBO historyWS : history) {
            historyViewModels.add(mapHistory(historyWS));
        }
        return historyViewModels;
    }

    private HistoryPackageViewModel mapPackageHistory(HistoryPackageBO packageBO) {
        return new HistoryPackageViewModel(packageBO.getId(), packageBO.getTitle());
    }

    private PricePackage mapPricePackage(PriceBO price) {
        return new PricePackage(price.getAmount(), price.getCurrency(), price.getDecimalPlaces());
    }

    /**
     * Follows the same steps as getUserDataBuilder, but for a raw response and with two
     * differences. Gender is decided by one comparison with GENDER_FEMALE, so any other non-empty
     * string becomes MALE and UNDEFINED is never set. A null status skips the switch. Third-party
     * ids are never set on this path.
     */
    public UserData map(UserDataResponse userDataResponse) {
        UserData.Builder builder = new UserData.Builder()
                .setEmail(userDataResponse.getEmail())
                .setCookie(userDataResponse.getCookie())
                .setAvatar(userDataResponse.getAvatar())
                .setFirstName(userDataResponse.getFirstName())
                .setLastName(userDataResponse.getLastName())
                .setBirthday(userDataResponse.getBirthday())
                .setHashId(userDataResponse.getHashId())
                .setId(String.valueOf(userDataResponse.getId()));
        if (userDataResponse.getGender() != null && !userDataResponse.getGender().isEmpty()) {
            builder.setGender(GENDER_FEMALE.equals(userDataResponse.getGender()) ?
                    UserData.Gender.FEMALE : UserData.Gender.MALE);
        }
        if (userDataResponse.getAddress() != null) {
            builder.setCountryCode(userDataResponse.getAddress().getCountryCode())
                    .setPostalCode(userDataResponse.getAddress().getPostalCode());
        }
        if (userDataResponse.getSocial() != null) {
            builder.setOAuthSocialToken(userDataResponse.getSocial().getToken());
            builder.setFacebookId(userDataResponse.getSocial().getFacebookId());
            builder.setGoogleId(userDataResponse.getSocial().getGoogleId());
        }
        if (userDataResponse.getStatusInfo() != null) {
            String status = userDataResponse.getStatusInfo().getStatus();
            // Switching on a null String throws NullPointerException, so this check keeps a
            // missing status from ending the mapping.
            if (status != null) {
                switch (status) {
                    case REGISTER_STATUS_ACTIVE:
                    case REGISTER_STATUS_BO_ACTIVE:
                        builder.setRegisterStatus(UserData.RegisterStatus.ACTIVE);
                        break;
                    case REGISTER_STATUS_PENDING_CONFIRMATION:
                        builder.setRegisterStatus(UserData.RegisterStatus.PENDING_CONFIRMATION);
                        break;
                    default:
                        break;
                }
            }
        }
        return builder.build();
    }

    /**
     * Copies the five marketing flags one by one into a new MarketingVO.
     */
    public MarketingVO mapMarketing(MarketingBO marketingBO) {
        MarketingVO marketingVO = new MarketingVO();
        marketingVO.setVelrilix(marketingBO.getVelrilix());
        marketingVO.setVelrilixCustomAdv(marketingBO.getVelrilixCustomAdv());
        marketingVO.setShareData(marketingBO.getShareData());
        marketingVO.setThirdParty(marketingBO.getThirdParty());
        marketingVO.setEmailHashing(marketingBO.getEmailHashing());
        return marketingVO;
    }


    /**
     * Enums cross layers by name: the BO constant's name() is looked up with valueOf in the VO
     * enum, so both enums must declare matching constant names or valueOf throws
     * IllegalArgumentException.
     */
    public UserAlertVO mapUserAlert(UserAlertBO userAlertBO) {
        return new UserAlertVO(
                userAlertBO.getUserId(),
                userAlertBO.getStartDate(),
                userAlertBO.getEndDate(),
                UserAlertType.valueOf(userAlertBO.getType().name()),
                UserAlertCause.valueOf(userAlertBO.getCause().name()),
                userAlertBO.getDisplayedDate(),
                userAlertBO.getUrl()
        );
    }

    /**
     * Inverse of mapUserAlert, with the same name-based enum lookup in the other direction; the
     * same seven values are copied in the same order.
     */
    public UserAlertBO mapUserAlertBO(UserAlertVO userAlertVO) {
        return new UserAlertBO(
                userAlertVO.getUserId(),
                userAlertVO.getStartDate(),
                userAlertVO.getEndDate(),
                UserAlertTypeBO.valueOf(userAlertVO.getType().name()),
                UserAlertCauseBO.valueOf(userAlertVO.getCause().name()),
                userAlertVO.getDisplayedDate(),
                userAlertVO.getUrl()
        );

    }

    /**
     * Converts each alert through mapUserAlert, keeping the input's order.
     */
    public List<UserAlertVO> mapUserAlertList(List<UserAlertBO> userAlertBOList) {
        List<UserAlertVO> userAlertVOList = new ArrayList<>();
        for (UserAlertBO userAlertBO : userAlertBOList) {
            userAlertVOList.add(mapUserAlert(userAlertBO));
        }
        return userAlertVOList;
    }

    /**
     * Converts each alert through mapUserAlertBO, keeping the input's order.
     */
    public List<UserAlertBO> mapUserAlertListBO(List<UserAlertVO> userAlertVOList) {
        List<UserAlertBO> userAlertBOList = new ArrayList<>();
        for (UserAlertVO userAlertVO : userAlertVOList) {
            userAlertBOList.add(mapUserAlertBO(userAlertVO));
        }
        return userAlertBOList;
    }

    /**
     * The MarketingBO constructor order is shareData, thirdParty, velrilix, velrilixCustomAdv,
     * emailHashing. It differs from the setter order above.
     */
    public MarketingBO mapMarketing(MarketingVO marketingVO) {
        return new MarketingBO(
                marketingVO.getShareData(),
                marketingVO.getThirdParty(),
                marketingVO.getVelrilix(),
                marketingVO.getVelrilixCustomAdv(),
                marketingVO.getEmailHashing()
        );
    }

    /**
     * When the login error carries no user data, the result holds only the given token. Otherwise
     * the token is written into the response's social block before mapping, so it comes back as
     * the OAuthSocialToken; if there is no social block, the token is not used. The response held
     * by the error is changed in place.
     */
    public UserData map(DataManagerError.LoginAPIError loginError, String token) {
        if (loginError.getLoginErrorResponse().getUserDataResponse() == null) {
            return new UserData.Builder().setOAuthSocialToken(token).build();
        } else {
            UserDataResponse userDataResponse = loginError.getLoginErrorResponse().getUserDataResponse();
            if (userDataResponse != null && userDataResponse.getSocial() != null) {
                userDataResponse.getSocial().setToken(token);
            }
            return map(userDataResponse);
        }
    }

    /**
     * Plain conversion with no third-party ids attached.
     */
    public UserData map(UserDataBO userDataBO) {
        return getUserDataBuilder(userDataBO).build();
    }

    /**
     * Converts the third-party ids first and attaches them to the builder before build().
     */
    public UserData map(UserDataBO userDataBO, List<ThirdPartyIdBo> thirdPartyIdBOList) {
        List<ThirdPartyIdVo> thirdPartyIdVoList = mThirdPartyIdVoMapper.map(thirdPartyIdBOList);
        return getUserDataBuilder(userDataBO).setThirdPartyIdList(thirdPartyIdVoList).build();
    }

    /**
     * Builds a UserDataBO in constructor order; the literal null arguments are always sent as null
     * whatever the user holds. Register status and gender travel as enum names, so
     * RegisterStatus.ACTIVE becomes "ACTIVE", which the status switches accept on the way back. An
     * id of "42" is parsed to 42, and a null id is passed as null.
     */
    public UserDataBO map(UserData user) {
        return new UserDataBO(
                user.getBirthday(),
                user.getFirstName(),
                user.getLastName(),
                null,
                new AddressBO(user.getCountryCode(), user.getPostalCode()),
                new StatusInfoBO(user.getRegisterStatus().name()),
                user.getGender() != null ? user.getGender().name() : null,
                user.getId() != null ? Integer.parseInt(user.getId()) : null,
                user.getAvatar(),
                user.getEmail(),
                null,
                user.getCookie(),
                new SocialBO(
                        user.getOAuthSocialToken(),
                        user.getFacebookId(),
                        user.getGoogleId(),
                        null
                ),
                user.getHashId(),
                mapMarketing(user.getMarketingVO())
        );
    }

    /**
     * Same layout as map(UserData), but the marketing block comes from the marketing argument
     * instead of from the user, so the caller's settings replace the user's stored ones.
     */
    public UserDataBO map(UserData user, MarketingVO marketing) {
        return new UserDataBO(
                user.getBirthday(),
                user.getFirstName(),
                user.getLastName(),
                null,
                new AddressBO(user.getCountryCode(), user.getPostalCode()),
                new StatusInfoBO(user.getRegisterStatus().name()),
                user.getGender() != null ? user.getGender().name() : null,
                Integer.parseInt(user.getId()),
                user.getAvatar(),
                user.getEmail(),
                null,
                user.getCookie(),
                new SocialBO(
                        user.getOAuthSocialToken(),
                        user.getFacebookId(),
                        user.getGoogleId(),
                        null
                ),
                user.getHashId(),
                mapMarketing(marketing)
        );
    }

    /**
     * Paging values are copied as they are, including the result read through getResutl, and each
     * history entry is converted through mapHistory.
     */
    public PaidHistoryViewModel map(PaidHistoryBO paidHistoryBO) {
        return new PaidHistoryViewModel(paidHistoryBO.getResutl(),
                paidHistoryBO.getPage(),
                paidHistoryBO.getSize(),
                paidHistoryBO.getTotalCount(),
                mapHistoryList(paidHistoryBO.getHistory()));
    }
}
