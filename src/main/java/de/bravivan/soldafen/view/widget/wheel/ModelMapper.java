package de.bravivan.soldafen.view.widget.wheel;

import java.util.ArrayList;
import java.util.List;

import app.factories2.PersonalityTraitMapperImpl;
import app.personality.chart.DataToDraw;
import app.personality.chart.DrawingInformationConverter;
import app.personality.chart.SliceColorProvider;
import de.bravivan.soldafen.core.view.model.PersonalityCategoryItem;
import de.bravivan.soldafen.domain.model.Personality;
import de.bravivan.soldafen.domain.model.PersonalityCategory;
import personality.category.mapping.PersonalityCategoryResIdMapper;
import personality.mapping.PersonalityCategoryItemMapper;

/**
 * Builds the wheel's model from a personality: its categories become items as the app's graph
 * maps them, and the chart's converter turns those into slices, group borders and category arcs
 * coloured by category.
 */
final class ModelMapper {

    /**
     * Built once per mapper and reused for every personality it maps.
     */
    private final PersonalityCategoryItemMapper itemMapper = new PersonalityCategoryItemMapper(new PersonalityTraitMapperImpl());
    private final DrawingInformationConverter converter;

    /**
     * The colour provider and the level mapper go to the converter, which colours slices and arcs
     * by category.
     */
    ModelMapper(SliceColorProvider colorMapper, PersonalityCategoryResIdMapper levelMapper) {
        converter = new DrawingInformationConverter(colorMapper, levelMapper);
    }

    DataToDraw map(Personality personality) {
        // One item per category, in the order getCategories returns them; a personality without
        // categories gives an empty list to the converter.
        List<PersonalityCategoryItem> categories = new ArrayList<>();
        for (PersonalityCategory category : personality.getCategories()) {
            categories.add(itemMapper.map(category, null, null));
        }
        return converter.convert(categories);
    }
}
