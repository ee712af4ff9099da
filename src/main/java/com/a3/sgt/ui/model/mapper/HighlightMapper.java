/*
 * Converts a Row of content items into a list of HighlightViewModel objects. getHighlights passes
 * the row's items, title and double flag to buildHighlights. buildHighlights finds each item's
 * main channel in the supplied channel list and calls buildHighlight once per item. buildHighlight
 * first sets type-specific fields according to the item's runtime class, then applies the fields
 * shared by all items, using channelMapper for the channel id and icons, ticketMapper for the
 * ticket and parseAgeRating for the rating. In a double row, the second item is attached to the
 * first highlight as its extra rather than becoming an entry of its own.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.data.model.ChannelResource;
import com.a3.sgt.data.model.LiveRowItem;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.data.model.RowItem;
import com.a3.sgt.data.model.RowItemAggregator;
import com.a3.sgt.data.model.RowItemEpisode;
import com.a3.sgt.data.model.RowItemFormat;
import com.a3.sgt.data.model.RowItemPromotion;
import com.a3.sgt.data.model.RowItemRecording;
import com.a3.sgt.data.model.RowItemTemporada;
import com.a3.sgt.data.model.RowItemVideo;
import com.a3.sgt.redesign.mapper.detail.aggregator.AggregatorTypeMapper;
import com.a3.sgt.ui.model.HighlightViewModel;
import com.a3.sgt.utils.ImageType;
import com.velrilix.atresplayercore.usecase.entity.ContentAgeRatingBO;

import java.util.ArrayList;
import java.util.List;

public final class HighlightMapper {
    /**
     * Builds each highlight's ticket from the item's ticket together with its type and its
     * vertical, podcast, video-podcast and open flags.
     */
    private final TicketMapper ticketMapper;
    /**
     * Finds an item's ChannelResource by main-channel id and turns it into the channel view model
     * that supplies each highlight's channel id and icons.
     */
    private final ChannelMapper channelMapper;
    /**
     * Converts an aggregator item's type string into the value set on AGGREGATOR highlights.
     */
    private final AggregatorTypeMapper aggregatorTypeMapper;

    public HighlightMapper(ChannelMapper channelMapper, TicketMapper ticketMapper, AggregatorTypeMapper aggregatorTypeMapper) {
        this.channelMapper = channelMapper;
        this.ticketMapper = ticketMapper;
        this.aggregatorTypeMapper = aggregatorTypeMapper;

    }

    /**
     * Compares the raw rating, ignoring case, with the names of ERI, PLUS_7, PLUS_12, PLUS_16 and
     * PLUS_18. Null or any other text falls back to TP, so "plus_16" gives PLUS_16 while "16"
     * gives TP.
     */
    private ContentAgeRatingBO parseAgeRating(String ageRating) {
        if (ageRating == null) {
            return ContentAgeRatingBO.TP;
        }
        if (ageRating.equalsIgnoreCase(ContentAgeRatingBO.ERI.name())) {
            return ContentAgeRatingBO.ERI;
        }
        if (ageRating.equalsIgnoreCase(ContentAgeRatingBO.PLUS_7.name())) {
            return ContentAgeRatingBO.PLUS_7;
        }
        if (ageRating.equalsIgnoreCase(ContentAgeRatingBO.PLUS_12.name())) {
            return ContentAgeRatingBO.PLUS_12;
        }
        if (ageRating.equalsIgnoreCase(ContentAgeRatingBO.PLUS_16.name())) {
            return ContentAgeRatingBO.PLUS_16;
        }
        if (ageRating.equalsIgnoreCase(ContentAgeRatingBO.PLUS_18.name())) {
            return ContentAgeRatingBO.PLUS_18;
        }
        return ContentAgeRatingBO.TP;
    }

    /**
     * Returns null only when rowItem is null. position is the item's index in the source list,
     * which can differ from its index in the returned list.
     */
    private HighlightViewModel buildHighlight(final RowItem rowItem, int position, String rowTitle, boolean isFromFavorites, final ChannelResource resource) {
        HighlightViewModel.Builder builder = new HighlightViewModel.Builder();
        if (rowItem != null) {
            // Episode and series (format or season) items keep the starting builder, while the
            // later branches replace it with a fresh one, so only the fields set inside those
            // branches carry over. An item of none of these classes gets no type and only the
            // shared fields below.
            if (rowItem instanceof RowItemEpisode) {
                builder.subtitle(((RowItemEpisode) rowItem).getSubTitle()).type(HighlightViewModel.HighlightType.EPISODE).setIsPodcast(rowItem.getIsPodcast());
            } else if ((rowItem instanceof RowItemFormat) || (rowItem instanceof RowItemTemporada)) {
                builder.type(HighlightViewModel.HighlightType.SERIES).setIsPodcast(rowItem.getIsPodcast());
            } else if (rowItem instanceof LiveRowItem) {
                LiveRowItem liveRowItem = (LiveRowItem) rowItem;
                builder = new HighlightViewModel.Builder().setChannelId(liveRowItem.getFormatId()).type(HighlightViewModel.HighlightType.LIVE)
                        .setStartTime(liveRowItem.getStartTime()).setEndTime(liveRowItem.getEndTime());
            } else if (rowItem instanceof RowItemVideo) {
                RowItemVideo rowItemVideo = (RowItemVideo) rowItem;
                builder = new HighlightViewModel.Builder().type(HighlightViewModel.HighlightType.VIDEO).subtitle(rowItemVideo.getSubTitle()).
                        setDuration(rowItem.getDuration());
            } else if (rowItem instanceof RowItemRecording) {
                // A missing recording start time is stored as 0.
                builder = new HighlightViewModel.Builder().type(HighlightViewModel.HighlightType.RECORDING).
                        setStartTime(((RowItemRecording) rowItem).getStartTime() != null ? ((RowItemRecording) rowItem).getStartTime() : 0L);
            } else if (rowItem instanceof RowItemAggregator) {
                builder = new HighlightViewModel.Builder().type(HighlightViewModel.HighlightType.AGGREGATOR)
                        .setAggregatorType(aggregatorTypeMapper.fromString(((RowItemAggregator) rowItem).getAggregatorType()));
            } else if (rowItem instanceof RowItemPromotion) {
                RowItemPromotion rowItemPromotion = (RowItemPromotion) rowItem;
                // Each link URL stays null when its link object is absent.
                String linkSmartTv = (rowItemPromotion).getLinkSmartTV() != null ? (rowItemPromotion).getLinkSmartTV().getUrl() : null;
                String linkExternal = (rowItemPromotion).getLink() != null ? rowItem.getLink().getUrl() : null;
                builder = new HighlightViewModel.Builder().type(HighlightViewModel.HighlightType.PROMOTION).setPackageId(rowItemPromotion.getPackageId())
                        .setLinkSmartTv(linkSmartTv).setLinkExternal(linkExternal).setButtonText(rowItemPromotion.getButtonText());
            }

            // The shared fields are applied after the type-specific ones. When the item has no
            // image, all three image URLs become "". The channel view model is built from the same
            // resource three times, to read the id, the clear icon and the shadow icon. Missing
            // caption and lowercase texts become "".
            return builder.contentId(rowItem.getContentId()).title(rowItem.getTitle())
                    .imageUrl(rowItem.getImage() != null ? rowItem.getImage().getImage(ImageType.HORIZONTAL_CLEAN) : "")
                    .verticalImageUrl(rowItem.getImage() != null ? rowItem.getImage().getImage(ImageType.VERTICAL_CLEAN) : "")
                    .setHighlightImageUrl(rowItem.getImage() != null ? rowItem.getImage().getImage(ImageType.HORIZONTAL_CLEAN_LEFT_MARGIN) : "")
                    .setUrl(rowItem.getLink().getHref()).setChannelId(channelMapper.buildChannelViewModelFromResource(resource).getId())
                    .channelImageUrl(channelMapper.buildChannelViewModelFromResource(resource).getIconClear())
                    .shadowedChannelImageUrl(channelMapper.buildChannelViewModelFromResource(resource).getIconShadow())
                    .setPosition(position).setRowTitle(rowTitle).setKidz(resource.isKidz())
                    .setMainChannel(isFromFavorites)
                    .setTicket(ticketMapper.map(rowItem.getTicket(), rowItem.getType(),
                            rowItem.getIsVertical(), rowItem.getIsPodcast(), rowItem.getIsVideoPodcast(), rowItem.getIsOpen()))
                    .cintilloTitle(rowItem.getCaptionText() != null ? rowItem.getCaptionText() : "")
                    .cintilloSubtitle((rowItem.getLowercaseText() != null) ? rowItem.getLowercaseText() : "")
                    .setAgeRating(parseAgeRating(rowItem.getAgeRating()))
                    .setCategory(rowItem.getCategory()).setGenre(rowItem.getGenre()).setLogoUrl(rowItem.getLogoURL()).setIsOpen(rowItem.getIsOpen())
                    .setIsVertical(rowItem.getIsVertical()).setDescription(rowItem.getDescription()).setClaim(rowItem.getClaim())
                    .setImages(rowItem.getImage()).setHideClaimHighlight(rowItem.getHideClaimHighlight()).build();
        }
        return null;
    }

    /**
     * Transforms {@link List<RowItem>} to {@link List<HighlightViewModel>}
     *
     * @param itemRows Item collection
     * @return List
     */
    @SuppressWarnings("Duplicates")
    private List<HighlightViewModel> buildHighlights(List<RowItem> itemRows, List<ChannelResource> channels,
                                                     String rowTitle, boolean isFromFavorites, boolean isDouble) {
        // Stays null for a null or empty list, so callers receive null rather than an empty list.
        List<HighlightViewModel> highlights = null;
        if (itemRows != null && !itemRows.isEmpty()) {
            highlights = new ArrayList<>();
            int size = itemRows.size();
            for (int i = 0; i < size; i++) {
                // Channel resolution happens per item, because items in one row can belong to
                // different channels.
                final ChannelResource resource = channelMapper.findResourceById(itemRows.get(i).getMainChannel(), channels);
                HighlightViewModel toAdd = buildHighlight(itemRows.get(i), i, rowTitle, isFromFavorites, resource);
                // A null build result is dropped and produces no entry.
                if (toAdd != null) {
                    // Pairing happens only at index 0 of a double row with at least two items. The
                    // item at index 1 becomes the first highlight's extra, and i is advanced so
                    // the loop resumes at index 2. With four items and isDouble, the result has
                    // three entries: item 0 carrying item 1, then item 2 and item 3, with
                    // positions 0, 2 and 3.
                    if (i == 0 && isDouble && i < size - 1) {
                        i++;
                        RowItem rowItem = itemRows.get(i);
                        final ChannelResource extraResource = channelMapper.findResourceById(rowItem.getMainChannel(), channels);
                        toAdd.setHightlightExtra(buildHighlight(rowItem, i, rowTitle, isFromFavorites, extraResource));
                    }
                    highlights.add(toAdd);
                }
            }
        }
        return highlights;
    }

    /**
     * Transforms a {@link Row} to a {@link List<HighlightViewModel>}
     *
     * @param home Home
     * @return List
     */
    public List<HighlightViewModel> getHighlights(Row home, boolean isFavorite, List<ChannelResource> channels) {
        // home is dereferenced directly, so it must not be null. A row whose item list is null or
        // empty yields null.
        return buildHighlights(home.getItemRows(), channels,
                home.getTitle(), isFavorite, home.isDouble());
    }
}
