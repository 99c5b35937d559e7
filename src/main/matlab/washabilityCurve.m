function [floatCurve, sinkCurve, elementaryCurve] = washabilityCurve(density, mass, ash)
% Washability curves, rows [yield, ash] in percent, one for each density fraction, lightest first.
if ischar(density)
    density = str2num(density);
    mass = str2num(mass);
    ash = str2num(ash);
end
density = density(:);
mass = mass(:);
[yieldPct, ashPct] = washabilityCurveCore(density, mass, ash, density, 'float');
floatCurve = [yieldPct, ashPct];
[yieldPct, ashPct] = washabilityCurveCore(density, mass, ash, [0; density(1:end-1)], 'sink');
sinkCurve = [yieldPct, ashPct];
elementaryCurve = [floatCurve(:, 1) - 50 * mass / sum(mass), ash(:)];
if nargout == 0
    disp('density  float: yield   ash   sink: yield   ash   elementary: yield   ash')
    fprintf('%7.3f %13.2f %5.2f %13.2f %5.2f %19.2f %5.2f\n', [density, floatCurve, sinkCurve, elementaryCurve]');
end
end
