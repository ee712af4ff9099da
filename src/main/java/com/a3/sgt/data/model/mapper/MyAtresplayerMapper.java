/*
 * Converts domain row and item objects into UI view models. map turns one row into a row view
 * model, and each item goes through mapRowItem, which calls the image, link, ticket, visibility
 * and row-type helpers. Channel logos are found by matching an item's main channel id against a
 * supplied list of channel resources, once without and once with the gradient flag. For downloads,
 * toRowViewModel builds a fixed row from formats, and addChannelImages and mapDownloadItemList set
 * logos on the existing download view models in place. The mapper holds no fields, so one instance
 * can serve any number of calls.
 */
package com.a3.sgt.data.model.mapper;

import com.a3.sgt.data.model.ChannelResource;
import com.a3.sgt.data.model.Image;
import com.a3.sgt.data.model.ImageItem;
import com.a3.sgt.data.model.ImagesList;
import com.a3.sgt.data.model.Link;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.data.model.Ticket;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.model.FormatViewModel;
import com.a3.sgt.ui.model.MyAtresplayerItemViewModel;
import com.a3.sgt.ui.model.MyAtresplayerRowViewModel;
import com.velrilix.atresplayercore.usecase.entity.ImageBO;
import com.velrilix.atresplayercore.usecase.entity.ImagesListBO;
import com.velrilix.atresplayercore.usecase.entity.LinkBO;
import com.velrilix.atresplayercore.usecase.entity.MyAtresplayerRowTypeBO;
import com.velrilix.atresplayercore.usecase.entity.PageInfoBO;
import com.velrilix.atresplayercore.usecase.entity.RowItemBO;
import com.velrilix.atresplayercore.usecase.entity.RowMyAtresplayerBO;
import com.velrilix.atresplayercore.usecase.entity.TicketBO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyAtresplayerMapper {

    /**
     * Empty constructor marked for injection so the injector can create the mapper; it needs no
     * dependencies.
     */
    @Inject
    public MyAtresplayerMapper() {
    }

    private String getFormatTitle(RowItemBO it, MyAtresplayerRowViewModel.MyAtresplayerRowType rowType) {
        // Continue-watching rows use the item's title as the format title; every other row type,
        // including NONE, uses the subtitle.
        return rowType == MyAtresplayerRowViewModel.MyAtresplayerRowType.CONTINUE_WATCHING ?
                it.getTitle() : it.getSubTitle();
    }

    private MyAtresplayerRowViewModel.MyAtresplayerRowType getRowType(MyAtresplayerRowTypeBO type) {
        // Switching on a null enum reference throws NullPointerException, so the row's type must
        // be non-null; any constant without a case falls to NONE.
        switch (type) {
            case CONTINUE_WATCHING:
                return MyAtresplayerRowViewModel.MyAtresplayerRowType.CONTINUE_WATCHING;
            case DOWNLOADS:
                return MyAtresplayerRowViewModel.MyAtresplayerRowType.DOWNLOADS;
            case FOLLOWING:
                return MyAtresplayerRowViewModel.MyAtresplayerRowType.FOLLOWING;
            case RECOMMENDED:
                return MyAtresplayerRowViewModel.MyAtresplayerRowType.RECOMMENDED;
            default:
                return MyAtresplayerRowViewModel.MyAtresplayerRowType.NONE;
        }
    }

    private Image mapImage(ImageBO image) {
        // A null ImageBO, or a null images list inside it, fails here with NullPointerException,
        // so each item must carry an image.
        return new Image(mapImageList(image.getImagesList()));
    }

    /**
     * Each of the twelve image variants is wrapped separately, and the argument order has to match
     * the ImagesList constructor's parameter order, since swapping two would silently swap the
     * images.
     */
    private ImagesList mapImageList(ImagesListBO it) {
        return new ImagesList(new ImageItem(it.getCharacter()),
                new ImageItem(it.getHorizontal()),
                new ImageItem(it.getHorizontalClean()),
                new ImageItem(it.getHorizontalCleanAlternate()),
                new ImageItem(it.getHorizontalCleanLeftMargin()),
                new ImageItem(it.getHorizontalCleanLeftMarginAlternate()),
                new ImageItem(it.getVertical()),
                new ImageItem(it.getVerticalClean()),
                new ImageItem(it.getVerticalCleanAlternate()),
                new ImageItem(it.getHorizontalHighlighted()),
                new ImageItem(it.getVerticalHighlighted()),
                new ImageItem(it.getSquare()));
    }

    private Link mapLink(LinkBO it) {
        // The page type is stored as its constant name string; a null page type or link makes this
        // throw.
        return new Link(it.getUrl(), it.getHref(), it.getPageType().toString());
    }

    private PageInfo mapPageInfo(PageInfoBO it) {
        // Copies pagination fields one to one, and the argument order must follow the PageInfo
        // constructor.
        return new PageInfo(
                it.getTotalElements(),
                it.getTotalPages(),
                it.getPageNumber(),
                it.getHasNext(),
                it.getHasPrevious(),
                it.getLast(),
                it.getFirst()
        );
    }

    private MyAtresplayerItemViewModel mapRowItem(RowItemBO it, String channelImg, String shadowedChannelImg, MyAtresplayerRowViewModel.MyAtresplayerRowType type) {
        // Channel images are looked up by the caller, so this method needs no resource list. The
        // row type is passed as the item's row type and also to getFormatTitle, so the same item
        // shows its title in a continue-watching row and its subtitle elsewhere. The seventh
        // argument is always an empty string here. A null image, link or type string makes the
        // helper calls throw.
        return new MyAtresplayerItemViewModel(
                it.getContentId(),
                it.getTitle(),
                it.getSubTitle(),
                mapImage(it.getImage()),
                mapLink(it.getLink()),
                it.getMainChannel(),
                "",
                mapRowType(it.getType()),
                it.getDuration(),
                mapTicket(it.getTicket()),
                it.getProgress(),
                it.getNotDownloadable(),
                mapVisibility(it.getVisibility()),
                channelImg,
                shadowedChannelImg,
                type,
                it.isMonoChapter(),
                getFormatTitle(it, type),
                it.getClaim(),
                it.isOpen());
    }

    private List<MyAtresplayerItemViewModel> mapRowItemList(List<RowItemBO> rowItemBO,
                                                            List<ChannelResource> channelResources,
                                                            MyAtresplayerRowViewModel.MyAtresplayerRowType type) {
        // A null input list gives an empty list, never null; each item costs two lookups, one
        // plain and one with the gradient flag.
        List<MyAtresplayerItemViewModel> rowItems = new ArrayList<>();

        if (rowItemBO != null) {
            for (RowItemBO it : rowItemBO) {
                rowItems.add(mapRowItem(it, getChannelImage(it.getMainChannel(), channelResources, false),
                        getChannelImage(it.getMainChannel(), channelResources, true), type));
            }
        }

        return rowItems;
    }

    private MyAtresplayerItemViewModel.Type mapRowType(String type) {
        // Enum.valueOf needs the exact constant name: an unknown or differently cased string
        // throws IllegalArgumentException and null throws NullPointerException, which aborts the
        // whole row.
        return MyAtresplayerItemViewModel.Type.valueOf(type);
    }

    private Ticket mapTicket(TicketBO ticket) {
        // A null ticket and any constant without a case both give NONE, so the result is never
        // null.
        if (ticket != null) {

            switch (ticket) {
                case PREVIEW:
                    return Ticket.PREVIEW;
                case ORIGINAL:
                    return Ticket.ORIGINAL;
                case EXCLUSIVE:
                    return Ticket.EXCLUSIVE;
                default:
                    return Ticket.NONE;
            }
        } else {
            return Ticket.NONE;
        }

    }

    private MyAtresplayerItemViewModel.VisibilityType mapVisibility(String type) {
        // Null or empty strings become UNKNOWN; any other value must be an exact constant name or
        // valueOf throws IllegalArgumentException.
        return type == null || type.isEmpty()
                ? MyAtresplayerItemViewModel.VisibilityType.UNKNOWN :
                MyAtresplayerItemViewModel.VisibilityType.valueOf(type);
    }

    public List<FormatViewModel> addChannelImages(List<FormatViewModel> formats,
                                                  List<ChannelResource> channelResources) {
        List<FormatViewModel> formatViewModels = new ArrayList<>();
        // formats must be non-null. New format view models are built, but their download lists
        // come from mapDownloadItemList, which edits and returns the input lists, so input and
        // output share those download objects.
        for (FormatViewModel format : formats) {
            // Only id, horizontal image, title, downloads, content id and ticket are set on the
            // builder. The ticket type is written with its full package because the data-model
            // Ticket is imported under the same simple name; a null ticket becomes NONE.
            formatViewModels.add(new FormatViewModel.Builder()
                    .id(format.getId())
                    .setImageUrlHorizontal(format.getImageUrlHorizontal())
                    .title(format.getTitle())
                    .setDownloadViewModels(mapDownloadItemList(format.getDownloadViewModels(),
                            channelResources))
                    .contentId(format.getContentId())
                    .setTicket(format.getTicket() != null ? format.getTicket() :
                            com.a3.sgt.ui.model.Ticket.NONE)
                    .build());
        }
        return formatViewModels;
    }

    public String getChannelImage(String mainChannelId, List<ChannelResource> channelResources,
                                  boolean isGradient) {
        // A null list or no match gives an empty string rather than null. The first resource whose
        // id equals mainChannelId wins, and a null mainChannelId matches nothing. Example:
        // resources with ids a and b and mainChannelId b return b's URL for the given gradient
        // flag.
        if (channelResources != null) {
            for (ChannelResource cr : channelResources) {
                if (cr.getId().equals(mainChannelId)) {
                    return cr.getChannelImageUrl(isGradient);
                }
            }
        }

        return "";
    }

    public MyAtresplayerRowViewModel map(RowMyAtresplayerBO it, List<ChannelResource> channelResources) {
        // getRowType runs twice on the same type, once for the row and once so each item knows its
        // row. The formats slot gets a fresh empty list, and a null page info would make
        // mapPageInfo throw.
        return new MyAtresplayerRowViewModel(
                getRowType(it.getType()),
                it.getTitle(),
                it.getHref(),
                mapRowItemList(it.getRowItems(), channelResources, getRowType(it.getType())),
                new ArrayList<>(),
                mapPageInfo(it.getPageInfoBO())
        );
    }

    public List<DownloadViewModel> mapDownloadItemList(List<DownloadViewModel> rowItems,
                                                       List<ChannelResource> channelResources) {

        // Edits each element of the given list and returns that same list, not a copy; entries
        // with a null channel id keep whatever images they had. rowItems must be non-null.
        for (int i = 0; i < rowItems.size(); i++) {
            if (rowItems.get(i).getChannelId() != null) {
                rowItems.get(i).setChannelImage(getChannelImage(rowItems.get(i).getChannelId(), channelResources, false));
                rowItems.get(i).setShadowedChannelImageUrl(getChannelImage(rowItems.get(i).getChannelId(), channelResources, true));
            }
        }

        return rowItems;
    }

    public MyAtresplayerRowViewModel toRowViewModel(List<FormatViewModel> formats,
                                                    List<ChannelResource> channelResources) {
        // The downloads row has a fixed literal title, an empty href, no row items, the formats
        // with channel images added, and a PageInfo built from zero.
        return new MyAtresplayerRowViewModel(MyAtresplayerRowViewModel.MyAtresplayerRowType.DOWNLOADS,
                "Mis Descargas",  "", new ArrayList<>(), addChannelImages(formats, channelResources), new PageInfo(0));

    }
}
