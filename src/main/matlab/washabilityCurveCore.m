function [yieldPct, ashPct] = washabilityCurveCore(density, mass, ash, cutDensity, side)
% Yield and ash, in percent, of the fractions that float or sink at each cut density.
mass = mass(:);
switch side
    case 'float'
        in = density(:)' <= cutDensity(:);
    case 'sink'
        in = density(:)' > cutDensity(:);
    otherwise
        error('washabilityCurveCore: side must be ''float'' or ''sink''');
end
yieldMass = in * mass;
yieldPct = 100 * yieldMass / sum(mass);
ashPct = in * (mass .* ash(:)) ./ yieldMass;
end
